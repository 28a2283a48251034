/** Stand-in for the ads-internal feature flags; all off unless set. Not the real SDK. */
package app.ads.internal;

public final class Flags {
    public static final Flag<Boolean> enableNetworkCheckInInterstitialDialog = new Flag<>(false);
    public static final Flag<Boolean> reportBlockedShow = new Flag<>(false);
    public static final Flag<Boolean> releaseOnProcessorThread = new Flag<>(false);

    private Flags() {
    }
}
