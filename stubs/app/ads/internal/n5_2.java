/** Stand-in for a Google Mobile Ads internal native ad listener wrapper (minified name). Not the real SDK. */
package app.ads.internal;

public class n5_2 {
    final f3.i_2.a_2 a;

    public n5_2(f3.i_2.a_2 listener) {
        this.a = listener;
    }
}
