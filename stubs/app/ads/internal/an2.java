/** Stand-in for the Google Mobile Ads internal initializer (minified name). Not the real SDK. */
package app.ads.internal;

import android.content.Context;

public class an2 {
    private static final an2 INSTANCE = new an2();

    public static an2 e() {
        return INSTANCE;
    }

    /** Initializes and reports the status to the listener. */
    public void b(Context context, String appId, h3.c_2 listener) {
        c3.q_2.m(context, listener);
    }
}
