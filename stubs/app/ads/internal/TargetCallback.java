/** Stand-in for an ads-internal target callback. Not the real SDK. */
package app.ads.internal;

public interface TargetCallback {
    void accept(Object target);
}
