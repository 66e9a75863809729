/*
 * Singleton two-argument function that calls getBoolean on a ConfigProvider with a ConfigKey,
 * recording the owner class, the method name and its descriptor string in TypedFieldBase.
 */
package com.belrorix.camerakit.internal;

/**
 * Function reference to {@code getBoolean} of a configuration provider.
 */
public final class ConfigBooleanFunction extends TypedFieldBase implements BiFunction2 {

    public static final ConfigBooleanFunction INSTANCE = new ConfigBooleanFunction();

    public ConfigBooleanFunction() {
        super(2, ConfigProvider.class, "getBoolean",
                "getBoolean(Lcom/belrorix/config/ConfigurationKey;)Lcom/google/common/base/Optional;");
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        // Both arguments are cast without checks, so the first must be a ConfigProvider and the
        // second a ConfigKey or a ClassCastException follows; only the provider is null-checked.
        ConfigProvider provider = (ConfigProvider) p1;
        ConfigKey key = (ConfigKey) p2;
        Intrinsics2.checkParameterNotNull(provider, "p0");
        return provider.getBoolean(key);
    }
}
