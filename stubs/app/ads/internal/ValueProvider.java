/** Stand-in for an ads-internal value provider. Not the real SDK. */
package app.ads.internal;

public interface ValueProvider {
    Object get();
}
