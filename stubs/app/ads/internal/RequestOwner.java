/** Stand-in for the ads-internal owner of a request. Not the real SDK. */
package app.ads.internal;

public class RequestOwner {
    public final Completion callback;

    public RequestOwner(Completion callback) {
        this.callback = callback;
    }

    public interface Completion {
        void onComplete();
    }
}
