/** Stand-in for the Google Mobile Ads internal native ad loader service (minified name). Not the real SDK. */
package app.ads.internal;

import android.os.RemoteException;

public class xk2 {
    final String adUnitId;
    n5_2 nativeListener;
    lj2 adListener;

    xk2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void n6(n5_2 listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void U5(lj2 listener) throws RemoteException {
        this.adListener = listener;
    }

    public sk2 z1() throws RemoteException {
        return new sk2(this);
    }
}
