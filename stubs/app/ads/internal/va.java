/** Stand-in for a Google Mobile Ads internal adapter creator (minified name). Not the real SDK. */
package app.ads.internal;

public class va {
}
