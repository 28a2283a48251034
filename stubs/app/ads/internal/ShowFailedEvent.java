/** Stand-in for an ads-internal "show failed" event. Not the real SDK. */
package app.ads.internal;

public class ShowFailedEvent implements ErrorEventSource.Event {
    private final PresentationException error;

    public ShowFailedEvent(PresentationException error) {
        this.error = error;
    }

    @Override
    public void call(ShowErrorListener listener) {
        listener.onShowFailed(error);
    }
}
