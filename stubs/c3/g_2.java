/** Stand-in for the Google Mobile Ads banner size (minified name). Not the real SDK. */
package c3;

public final class g_2 {
    /** The standard banner size. */
    public static final g_2 n = new g_2();

    private g_2() {
    }
}
