/** Stand-in for the Google Mobile Ads ad listener (minified name). Not the real SDK. */
package c3;

public abstract class c_2 {
    /** Loaded. */
    public void A() {
    }

    /** Failed to load, with an error code. */
    public void u(int errorCode) {
    }

    /** Closed. */
    public void o() {
    }
}
