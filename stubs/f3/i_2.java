/** Stand-in for the Google Mobile Ads native ad (minified name). Not the real SDK. */
package f3;

public class i_2 {
    private final String headline;

    public i_2(String headline) {
        this.headline = headline;
    }

    /** The headline. */
    public String d() {
        return headline;
    }

    public interface a_2 {
        void f(i_2 ad);
    }
}
