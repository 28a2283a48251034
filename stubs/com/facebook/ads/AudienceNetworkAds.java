/** Stand-in for Facebook Audience Network's initializer. Not the real SDK. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        // Only logs, unlike the real SDK, which starts initializing.
        Log.i("AudienceNetworkAds", "initialized");
    }
}
