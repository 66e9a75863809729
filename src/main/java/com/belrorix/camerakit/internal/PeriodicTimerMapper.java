/*
 * Maps an OperationListener to a repeating interval stream whose ticks are converted by
 * TickEmitter.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class PeriodicTimerMapper implements IoThrowingFunction {
    public final long intervalMillis;
    public final TimeUnit timeUnit;
    public final SchedulerHolder scheduler;


    @Override
    public final Object apply(Object object) {
        OperationListener bv = (OperationListener) object;
        // One value serves as both the initial delay and the period, so 500 with MILLISECONDS
        // ticks at 500, 1000, 1500 ms and so on. The scheduler is fetched from the provider on
        // every apply.
        Observable2 n = Observable2.interval(this.intervalMillis, this.intervalMillis, this.timeUnit, this.scheduler.provider.get()).map(new TickEmitter(bv));
        return n;
    }


    public PeriodicTimerMapper(long j, TimeUnit timeUnit, SchedulerHolder scheduler) {
        this.intervalMillis = j;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }
}
