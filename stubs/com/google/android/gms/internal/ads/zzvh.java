/** Stand-in for the Google Mobile Ads internal request parcel. Not the real SDK. */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class zzvh {
    public final Set<String> testDevices;

    public zzvh(Set<String> testDevices) {
        this.testDevices = testDevices;
    }
}
