/** Stand-in for the Google Mobile Ads internal call that makes a native ad loader service (minified name). Not the real SDK. */
package app.ads.internal;

import android.content.Context;

public class ik2 extends kk2<xk2> {
    private final String adUnitId;

    public ik2(zj2 client, Context context, String adUnitId, va adapterCreator) {
        this.adUnitId = adUnitId;
    }

    @Override
    public xk2 b(Context context, boolean remote) {
        return new xk2(adUnitId);
    }
}
