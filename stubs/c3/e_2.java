/** Stand-in for the Google Mobile Ads native ad loader (minified name). Not the real SDK. */
package c3;

import android.content.Context;

import app.ads.internal.sk2;

public class e_2 {
    public final Context a;
    public final sk2 b;

    public e_2(Context context, sk2 loader) {
        this.a = context;
        this.b = loader;
    }

    /** Still loading. */
    public boolean a() {
        return b.isLoading();
    }
}
