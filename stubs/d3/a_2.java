/** Stand-in for the Google Mobile Ads app-open ad (minified name). Not the real SDK. */
package d3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c3.f_2;
import c3.k_2;
import c3.o_2;

public class a_2 {
    private k_2 contentCallback;

    a_2() {
    }

    /** Loads an ad for the unit id and reports it to the callback. */
    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.a(new o_2(1, "no ad unit id"));
            } else {
                // Any non-empty id succeeds with no network request, unlike the Google Mobile Ads
                // SDK.
                callback.b(new a_2());
            }
        });
    }

    public void b(k_2 contentCallback) {
        this.contentCallback = contentCallback;
    }

    /** Shows the ad: reports shown, then dismissed. */
    public void c(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (contentCallback != null) contentCallback.c();
        });
        main.post(() -> {
            if (contentCallback != null) contentCallback.a();
        });
    }

    public abstract static class a_3 {
        public void b(a_2 ad) {
        }

        public void a(o_2 error) {
        }
    }
}
