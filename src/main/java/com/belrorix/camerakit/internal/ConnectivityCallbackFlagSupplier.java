/*
 * On each call, reads the boolean setting for CONNECTIVITY_CHANGES_USE_CALLBACK_API from the
 * configuration provider reached through the owner's firstSource.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConnectivityCallbackFlagSupplier extends AbstractFunction implements Supplier {

    public final LazyPairHolder owner;

    public ConnectivityCallbackFlagSupplier(LazyPairHolder owner) {
        this.owner = owner;
        super(0);
    }

    @Override
    public final Object e() {
        ConfigurationProviderImpl configurationProvider = (ConfigurationProviderImpl)((ConfigurationProvider3)this.owner.firstSource.get());
        ConfigurationKeyType keyType = ConfigurationKeyType.BOOLEAN;
        int booleanReader = BooleanConfigReader.INSTANCE;
        // The final false corresponds to the allowMainThread argument named in the null-check
        // message below.
        Object value = configurationProvider.getKeyConfigInternal(ConnectivityKey.CONNECTIVITY_CHANGES_USE_CALLBACK_API, keyType, ConfigBooleanFunction.INSTANCE, false);
        Preconditions3.checkNotNullExpressionValue(value, "getKeyConfigInternal(\n            key,\n            ConfigurationKeyType.BOOLEAN,\n            ConfigurationProvider::getBoolean,\n            AppStartExperimentReader::getBoolean,\n            allowMainThread = allowMainThread\n        )");
        // Casts the value to Boolean, so a non-Boolean config value throws ClassCastException.
        return ((Boolean)value).booleanValue();
    }
}
