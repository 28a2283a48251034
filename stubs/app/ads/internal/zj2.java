/** Stand-in for a Google Mobile Ads internal client (minified name). Not the real SDK. */
package app.ads.internal;

public class zj2 {
}
