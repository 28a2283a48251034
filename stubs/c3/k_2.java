/** Stand-in for the Google Mobile Ads full-screen content callback (minified name). Not the real SDK. */
package c3;

public abstract class k_2 {
    /** Shown. */
    public void c() {
    }

    /** Dismissed. */
    public void a() {
    }
}
