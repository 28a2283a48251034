/** Stand-in for an ads-internal feature flag. Not the real SDK. */
package app.ads.internal;

public final class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
