/*
 * Supplier that builds a LensCoreHandle from a DisposableSchedulersProvider, using its thread
 * count and a name that Preconditions3.concat forms from "-cpu" and the provider's namePrefix.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CpuNameProvider extends AbstractFunction implements ValueSupplier {
    public final DisposableSchedulersProvider provider;

    public CpuNameProvider(DisposableSchedulersProvider disposableSchedulersProvider) {
        // Arity 0 is passed to AbstractFunction to match the no-argument invoke.
        super(0);
        this.provider = disposableSchedulersProvider;
    }

    @Override
    public final Object invoke() {
        DisposableSchedulersProvider provider = this.provider;
        int threadCount = provider.threadCount;
        int value = ConstantsHolder.value;
        String name = Preconditions3.concat("-cpu", provider.namePrefix);
        Preconditions3.checkParameter(name, "name");
        // The number 10 and the UNKNOWN label are fixed here rather than taken from the provider.
        return new LensCoreHandle(threadCount, new Name(name, 10), "UNKNOWN");
    }
}
