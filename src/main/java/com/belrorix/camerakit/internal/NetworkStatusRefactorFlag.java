/*
 * Reads the ENABLED_NETWORK_STATUS_REFACTOR flag from the holder's configuration provider by
 * calling getKeyConfigInternal with the BOOLEAN key type, the provider's boolean getter and false
 * as the last argument, then unboxes the result.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NetworkStatusRefactorFlag extends Function12 implements Supplier {
    public final FlagHolder this$0;

    @Override
    public final Boolean compute() {
        // The provider must be a DefaultConfigurationProvider, or the cast at the next use throws
        // ClassCastException.
        ConfigurationProvider3 provider = (ConfigurationProvider3) this.this$0.configProvider.get();
        ConnectivityKey key = ConnectivityKey.ENABLED_NETWORK_STATUS_REFACTOR;
        DefaultConfigurationProvider defaultProvider = (DefaultConfigurationProvider) provider;
        Intrinsics2.checkNotNullParameter(key, "key");
        ConfigurationKeyType keyType = ConfigurationKeyType.BOOLEAN;
        ProviderBooleanGetter getter = ProviderBooleanGetter.INSTANCE;
        int reader = BooleanConfigReader.INSTANCE;
        Object value = defaultProvider.getKeyConfigInternal(key, keyType, getter, false);
        Intrinsics2.checkNotNullExpressionValue(value, "getKeyConfigInternal(\n            key,\n            ConfigurationKeyType.BOOLEAN,\n            ConfigurationProvider::getBoolean,\n            AppStartExperimentReader::getBoolean,\n            allowMainThread = allowMainThread\n        )");
        // Unboxing cannot meet a null here, because the check above has already rejected one.
        return ((Boolean) value).booleanValue();
    }

    public NetworkStatusRefactorFlag(FlagHolder flagHolder) {
        super(0);
        this.this$0 = flagHolder;
    }
}
