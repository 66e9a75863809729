/*
 * Supplies the current network type. It reads a state from valueProvider and asks it for its
 * current reachability, falling back to NetworkType2.UNRECOGNIZED_VALUE when there is none.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EnumValueSupplier extends AbstractFunction implements Supplier {
    public final Supplier3 valueProvider;

    public EnumValueSupplier(Supplier3 valueProvider) {
        super(0);
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object get() {
        // The provided value must be a ConnectivityState; any other type fails the cast.
        ConnectivityState state = (ConnectivityState) (ConnectivityMonitor) this.valueProvider.get();

        Capability currentReachability = state.currentReachability();
        if (currentReachability != null) {
            return currentReachability.getNetworkType();
        }
        return NetworkType2.UNRECOGNIZED_VALUE;
    }
}
