/** Stand-in for an ads-internal show event listener. Not the real SDK. */
package app.ads.internal;

public interface ShowEventListener {
    void onShowStarted();

    void onShowCompleted();
}
