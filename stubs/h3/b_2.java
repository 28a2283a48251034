/** Stand-in for the Google Mobile Ads initialization status (minified name). Not the real SDK. */
package h3;

public class b_2 {
}
