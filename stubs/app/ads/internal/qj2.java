/** Stand-in for a Google Mobile Ads internal request converter (minified name). Not the real SDK. */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzvh;

public final class qj2 {
    private qj2() {
    }

    public static zzvh a(Context context, tm2 request) {
        return new zzvh(request.testDevices);
    }
}
