/*
 * Maps each incoming OperationListener to an interval stream on the TimerConfig's timer scheduler.
 * The initial delay and the period are both period, so the first tick arrives one full period
 * after subscription. Each tick is mapped through a TickNotifier bound to that listener.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class RepeatingTimerMapper implements Function {
    public final long period;
    public final TimeUnit unit;
    public final TimerConfig provider;

    public RepeatingTimerMapper(long j, TimeUnit timeUnit, TimerConfig timerConfig) {
        this.period = j;
        this.unit = timeUnit;
        this.provider = timerConfig;
    }

    @Override
    public final Object apply(Object v) {
        OperationListener listener = (OperationListener) v;
        long j = this.period;
        return Observable2.interval(j, j, this.unit, this.provider.schedulers.timerScheduler()).map(new TickNotifier(listener));
    }
}
