/** Stand-in for an ads-internal request target. Not the real SDK. */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzvh;

public interface RequestTarget {
    void onRequest(zzvh request);
}
