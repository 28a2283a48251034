/** Stand-in for the Google Mobile Ads request configuration and its builder (minified names). Not the real SDK. */
package c3;

public class s_2 {
    private final int childDirected;
    private final String maxRating;

    s_2(int childDirected, String maxRating) {
        this.childDirected = childDirected;
        this.maxRating = maxRating;
    }

    /** A builder starting from this configuration. */
    public a_2 a() {
        return new a_2().c(childDirected).b(maxRating);
    }

    public static class a_2 {
        private int childDirected;
        private String maxRating;

        public a_2 c(int childDirected) {
            this.childDirected = childDirected;
            return this;
        }

        public a_2 b(String maxRating) {
            this.maxRating = maxRating;
            return this;
        }

        public s_2 a() {
            return new s_2(childDirected, maxRating);
        }
    }
}
