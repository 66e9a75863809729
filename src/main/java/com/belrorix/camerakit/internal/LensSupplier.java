/*
 * Supplier that checks the calling thread first, then reads from the provider and maps the result
 * with LensResultMapper.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensSupplier extends AbstractFunction implements Supplier {
    public final ChannelFactory2 provider;

    @Override
    public final Object invoke() {
        ThreadChecks.checkThread();
        return provider.read().map(LensResultMapper.INSTANCE);
    }

    public LensSupplier(ChannelFactory2 provider) {
        super(0);
        this.provider = provider;
    }
}
