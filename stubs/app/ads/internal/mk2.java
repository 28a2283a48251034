/** Stand-in for the Google Mobile Ads internal registry of clients (minified name). Not the real SDK. */
package app.ads.internal;

public class mk2 {
    public static final mk2 j = new mk2();

    public final zj2 b = new zj2();
}
