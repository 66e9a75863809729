/*
 * Function that turns a Listener into a repeating timer. The same interval, measured in the stored
 * TimeUnit rather than always milliseconds, is passed twice to Observable2.interval, with the
 * scheduler taken from timeProvider. Each tick goes through a ClockTickMapper bound to that
 * listener.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class RetryTimerFunction implements IoThrowingFunction {
    public final long intervalMillis;
    public final TimeUnit unit;
    public final SoundEffectOperation scheduler;

    @Override
    public final Object apply(Object obj) {
        Listener retryListener = (Listener) obj;
        long interval = this.intervalMillis;
        return Observable2.interval(interval, interval, unit, scheduler.timeProvider.get())
                .map(new ClockTickMapper(retryListener));
    }

    public RetryTimerFunction(long j, TimeUnit timeUnit, SoundEffectOperation sleepExecutor) {
        this.intervalMillis = j;
        this.unit = timeUnit;
        this.scheduler = sleepExecutor;
    }
}
