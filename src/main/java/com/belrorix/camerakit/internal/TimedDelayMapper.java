/*
 * Function that turns an OperationListener into an Observable2 built from the stored timeout, unit
 * and scheduler executor. Each value that stream emits is mapped through a LongToValueMapper3
 * bound to that listener.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class TimedDelayMapper implements IoThrowingFunction {
    public final long timeout;
    public final TimeUnit unit;
    public final TimedOperation scheduler;

    @Override
    public final Object apply(Object obj) {
        OperationListener listener = (OperationListener) obj;
        // The same timeout is passed as both of the first two arguments, and the executor comes
        // from the TimedOperation's executor.a() on each apply.
        return Observable2.a(this.timeout, this.timeout, this.unit, this.scheduler.executor.a())
                .n(new LongToValueMapper3(listener));
    }

    public TimedDelayMapper(long timeout, TimeUnit timeUnit, TimedOperation operation) {
        this.timeout = timeout;
        this.unit = timeUnit;
        this.scheduler = operation;
    }
}
