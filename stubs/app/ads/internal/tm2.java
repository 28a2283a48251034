/** Stand-in for a Google Mobile Ads internal request (minified name). Not the real SDK. */
package app.ads.internal;

import java.util.HashSet;
import java.util.Set;

public class tm2 {
    final Set<String> testDevices;

    public tm2(wm2 builder) {
        this.testDevices = new HashSet<>(builder.d);
    }
}
