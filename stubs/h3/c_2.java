/** Stand-in for the Google Mobile Ads initialization listener (minified name). Not the real SDK. */
package h3;

public interface c_2 {
    void a(b_2 status);
}
