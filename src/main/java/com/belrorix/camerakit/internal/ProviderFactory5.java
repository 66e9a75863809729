/*
 * Each call to e builds a new LensSession from the source's lensCore value and executor, with null
 * as the third argument, and wraps it in a new ExecutorSchedulerWrapper.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProviderFactory5 extends AbstractFunction implements NoParamFunction {
    public final ExecutorCallsiteModule source;

    public ProviderFactory5(ExecutorCallsiteModule source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object e() {
        return new ExecutorSchedulerWrapper(new LensSession((LensCoreHandle)this.source.dependencies.lensCore.getValue(), this.source.executor, null));
    }
}
