/** Stand-in for an ads-internal show error listener. Not the real SDK. */
package app.ads.internal;

public interface ShowErrorListener {
    void onShowBlocked();

    void onShowFailed(PresentationException e);
}
