/** Stand-in for a Google Mobile Ads internal request builder (minified name). Not the real SDK. */
package app.ads.internal;

import java.util.HashSet;
import java.util.Set;

public class wm2 {
    /** Test device ids. */
    public final Set<String> d = new HashSet<>();
}
