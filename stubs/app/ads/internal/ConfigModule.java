/** Stand-in for an ads-internal config module. Not the real SDK. */
package app.ads.internal;

public class ConfigModule {
    public final Config config = new Config();

    public static class Config {
        public String value;
    }
}
