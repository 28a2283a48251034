/** Stand-in for an ads-internal state delegate. Not the real SDK. */
package app.ads.internal;

public interface StateDelegate {
}
