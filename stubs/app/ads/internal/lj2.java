/** Stand-in for a Google Mobile Ads internal ad listener wrapper (minified name). Not the real SDK. */
package app.ads.internal;

public class lj2 {
    final c3.c_2 a;

    public lj2(c3.c_2 listener) {
        this.a = listener;
    }
}
