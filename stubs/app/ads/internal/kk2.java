/** Stand-in for a Google Mobile Ads internal service call (minified name). Not the real SDK. */
package app.ads.internal;

import android.content.Context;

public abstract class kk2<T> {
    public abstract T b(Context context, boolean remote);
}
