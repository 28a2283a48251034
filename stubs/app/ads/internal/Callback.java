/** Stand-in for an ads-internal callback. Not the real SDK. */
package app.ads.internal;

public interface Callback {
    void accept(Object value);
}
