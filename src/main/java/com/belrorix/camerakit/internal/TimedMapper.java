/*
 * Maps each incoming OperationListener to its own periodic stream: an interval whose first delay
 * and period both equal timeout in timeUnit, run on a scheduler taken from provider.schedulers,
 * with each tick passed through a TickMapper built around that listener.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class TimedMapper implements IoThrowingFunction {

    public final long timeout;
    public final TimeUnit timeUnit;
    public final SchedulerProvider provider;

    public TimedMapper(long timeout, TimeUnit timeUnit, SchedulerProvider provider) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.provider = provider;
    }

    @Override
    public final Object apply(Object item) {
        OperationListener source = (OperationListener) item;
        // Items that are not OperationListener fail with ClassCastException, and the scheduler is
        // fetched again on each call.
        return Observable2.interval(this.timeout, this.timeout, this.timeUnit, this.provider.schedulers.get())
                .transform(new TickMapper(source));
    }
}
