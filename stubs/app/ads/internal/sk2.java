/** Stand-in for the Google Mobile Ads internal native ad loader (minified name). Not the real SDK. */
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzvh;

public class sk2 {
    private final xk2 service;
    private boolean loading;

    sk2(xk2 service) {
        this.service = service;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Delivers count native ads one by one, each posted on the main looper; loading ends just
     * before the last is delivered. No ad unit id or no count reports a failure.
     */
    public void Q5(zzvh request, int count) throws RemoteException {
        Handler main = new Handler(Looper.getMainLooper());
        String id = service.adUnitId;
        loading = true;
        if (id == null || id.isEmpty() || count < 1) {
            main.post(() -> {
                loading = false;
                if (service.adListener != null) service.adListener.a.u(3);
            });
            return;
        }
        for (int i = 1; i <= count; i++) {
            int n = i;
            main.post(() -> {
                if (n == count) loading = false;
                if (service.nativeListener != null) {
                    service.nativeListener.a.f(new f3.i_2("Ad " + n + " of " + count + " (" + id + ")"));
                }
            });
        }
    }
}
