/** Stand-in for the ads-internal exception of a failed presentation. Not the real SDK. */
package app.ads.internal;

public class PresentationException extends Exception {
    public PresentationException(String message) {
        super(message);
    }
}
