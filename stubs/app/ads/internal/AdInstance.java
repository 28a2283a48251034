/** Stand-in for an ads-internal ad instance. Not the real SDK. */
package app.ads.internal;

public interface AdInstance {
    void destroy();
}
