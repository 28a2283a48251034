/** Stand-in for the Google Mobile Ads load error (minified name). Not the real SDK. */
package c3;

public class o_2 {
    public final int code;
    public final String message;

    public o_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
