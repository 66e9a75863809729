/*
 * Maps a Boolean flag to a core provider: true takes one from the held supplier, false returns the
 * shared StaticCoreProvider instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CoreProviderSelector extends AbstractFunction implements Function12 {
    public final Supplier $provider;

    public CoreProviderSelector(ValueProviderSupplier provider) {
        super(1);
        this.$provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        // The supplier is asked again on every true call; a null or non-Boolean argument throws
        // before either branch is reached.
        return ((Boolean) obj).booleanValue() ? (ValueProvider) this.$provider.get() : StaticCoreProvider.INSTANCE;
    }
}
