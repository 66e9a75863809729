/*
 * Maps each incoming OperationListener to a periodic timer whose initial delay and period both
 * equal delayMillis, counted in timeUnit. The timer runs on the scheduler held by timeSource, and
 * each tick is mapped through a SupplierMapper built on that listener.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class TimerMapper2 implements IoThrowingFunction {
    public final long delayMillis;
    public final TimeSourceHolder timeSource;
    public final TimeUnit timeUnit;

    public TimerMapper2(long j5, TimeUnit timeUnit, TimeSourceHolder timeSourceHolder) {
        this.delayMillis = j5;
        this.timeUnit = timeUnit;
        this.timeSource = timeSourceHolder;
    }

    @Override // com.belrorix.camerakit.internal.IoThrowingFunction
    public final Object apply(Object obj) {
        OperationListener subscription = (OperationListener) obj;
        long j5 = this.delayMillis;
        Observable2 timer = Observable2.timer(j5, j5, this.timeUnit, this.timeSource.scheduler.getScheduler());
        return timer.map(new SupplierMapper(subscription));
    }
}
