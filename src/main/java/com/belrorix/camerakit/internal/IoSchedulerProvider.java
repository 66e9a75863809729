/*
 * On each invoke, fetches the shared underlying IO pool executor, pairs it with the schedulers'
 * logger in a LensSession, and wraps that session in an ExecutorSchedulerWrapper.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class IoSchedulerProvider extends AbstractFunction implements NoArgFunction {

    public final QualifiedSchedulers schedulers;

    public IoSchedulerProvider(QualifiedSchedulers schedulers) {
        super(0);
        this.schedulers = schedulers;
    }

    @Override
    public final Object invoke() {
        Object obj = ConstantsHolder.SCHEDULING.underlyingIoPool.get();
        // Fails immediately if the pool supplier returned null.
        Checks.checkNotNullExpressionValue(obj, "SnapScheduling.UNDERLYING_IO_POOL.get()");
        NamedScheduledExecutor executor = (NamedScheduledExecutor) obj;
        AttributedFeatureLogger logger = this.schedulers.logger;
        LensSession session = new LensSession(executor, logger, null);
        return new ExecutorSchedulerWrapper(session);
    }
}
