package util;

/** String building helpers. */
public class StringHelper {

    /** A StringBuilder that starts with the given text. */
    public static StringBuilder builder(String text) {
        // A null text throws NullPointerException from the StringBuilder constructor.
        return new StringBuilder(text);
    }
}
