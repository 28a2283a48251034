/** Stand-in for Facebook Audience Network's native ad. Not the real SDK. */
package com.facebook.ads;

public class NativeAd implements Ad {
    private final String headline;

    NativeAd(String headline) {
        this.headline = headline;
    }

    public String getAdHeadline() {
        return headline;
    }
}
