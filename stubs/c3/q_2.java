/** Stand-in for the Google Mobile Ads entry point (minified name). Not the real SDK. */
package c3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class q_2 {
    private static s_2 configuration = new s_2(-1, "");

    private q_2() {
    }

    public static s_2 k() {
        return configuration;
    }

    public static void n(s_2 configuration) {
        q_2.configuration = f(configuration, "requestConfiguration cannot be null");
    }

    public static void l(Context context) {
        f(context, "context cannot be null");
    }

    /** Initializes and reports the status to the listener. */
    public static void m(Context context, h3.c_2 listener) {
        f(context, "context cannot be null");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.a(new h3.b_2());
        });
    }

    public static <T> T f(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
