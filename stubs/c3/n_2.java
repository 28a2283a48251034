/** Stand-in for the Google Mobile Ads interstitial (minified name). Not the real SDK. */
package c3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class n_2 {
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public n_2(Context context) {
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Loads; the result goes to the listener set by then. */
    public void b(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = adUnitId != null && !adUnitId.isEmpty();
            if (listener != null) {
                if (loaded) listener.A(); else listener.u(1);
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    /** Shows a loaded ad, which then closes. */
    public void f() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.o();
        });
    }
}
