/*
 * Adapts a configuration lookup into a two-argument function: apply casts its arguments to a
 * provider and a key, rejects a null provider, and returns whatever provider.getBoolean(key)
 * yields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BooleanConfigGetter extends TypedFieldBase implements BiFunction2 {

    public static final BooleanConfigGetter instance = new BooleanConfigGetter();

    @Override
    public final Object apply(Object p1, Object p2) {
        ConfigProvider provider = (ConfigProvider) p1;
        ConfigKey key = (ConfigKey) p2;
        Preconditions3.checkNotNull(provider, "p0");
        return provider.getBoolean(key);
    }

    public BooleanConfigGetter() {
        // The base class receives the arity 2, the owning class, the method name and its
        // signature, which together describe the wrapped getBoolean call.
        super(2, ConfigProvider.class, "getBoolean",
                "getBoolean(Lcom/belrorix/config/ConfigurationKey;)Lcom/google/common/base/Optional;");
    }
}
