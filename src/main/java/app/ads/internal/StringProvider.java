/*
 * Supplies the config value held by the module.
 */
package app.ads.internal;

import java.util.Objects;

public final class StringProvider implements ValueProvider {

    public final ConfigModule module;

    public StringProvider(ConfigModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // A null config value throws NullPointerException with this message instead of being
        // returned.
        return Objects.requireNonNull(this.module.config.value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
