/*
 * A zero-argument supplier that, on each invoke, reads the CONNECTIVITY_CHANGES_SDK_28_COMPATIBLE
 * boolean key from the holder's configuration provider.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConnectivityChangesFlag extends AbstractFunction implements Supplier {
    public final ConfigHolder viewModel;

    @Override
    public final Object invoke() {
        ConfigurationProvider provider = (ConfigurationProvider) this.viewModel.configurationProvider.get();
        ConnectivityKey key = ConnectivityKey.CONNECTIVITY_CHANGES_SDK_28_COMPATIBLE;
        // The cast requires the provider to be a ConfigurationProviderImpl; any other
        // implementation throws ClassCastException here.
        ConfigurationProviderImpl providerImpl = (ConfigurationProviderImpl) provider;
        // getClass serves as a null check, so a null provider fails here with
        // NullPointerException.
        providerImpl.getClass();
        NullChecks.checkNotNullParameter(key, "key");
        ConfigurationKeyType keyType = ConfigurationKeyType.BOOLEAN;
        BooleanConfigGetter getter = BooleanConfigGetter.INSTANCE;
        int marker = AppStartBooleanGetter.MARKER;
        // The final argument is false.
        Object value = providerImpl.getKeyConfigInternal(key, keyType, getter, false);
        NullChecks.checkNotNullExpressionValue(value, "getKeyConfigInternal(\n            key,\n            ConfigurationKeyType.BOOLEAN,\n            ConfigurationProvider::getBoolean,\n            AppStartExperimentReader::getBoolean,\n            allowMainThread = allowMainThread\n        )");
        // The value is checked non-null above and is then unboxed as a Boolean.
        return ((Boolean) value).booleanValue();
    }

    public ConnectivityChangesFlag(ConfigHolder configHolder) {
        super(0);
        this.viewModel = configHolder;
    }
}
