/** Stand-in for the ads-internal flag registry. Not the real SDK. */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Values values = new Values();

    public static final class Values {
        private final Map<Flag<?>, Object> set = new HashMap<>();

        /** The value set for the flag, else its default. */
        @SuppressWarnings("unchecked")
        public <T> T get(Flag<T> flag) {
            return set.containsKey(flag) ? (T) set.get(flag) : flag.defaultValue;
        }

        public <T> void set(Flag<T> flag, T value) {
            set.put(flag, value);
        }
    }
}
