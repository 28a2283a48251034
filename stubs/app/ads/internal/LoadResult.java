/** Stand-in for an ads-internal load result. Not the real SDK. */
package app.ads.internal;

public class LoadResult {
}
