/** Stand-in for an ads-internal ad event listener. Not the real SDK. */
package app.ads.internal;

public interface AdEventListener {
}
