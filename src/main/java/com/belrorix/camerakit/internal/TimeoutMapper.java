/*
 * Maps a Listener to an Observable2 that emits on a repeating interval on the tracked operation's
 * scheduler, with each tick passed through a ListenerTickMapper for that listener. The first delay
 * and every later period both equal timeoutMillis, measured in unit.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class TimeoutMapper implements IoThrowingFunction {

    public final long timeoutMillis;
    public final TrackedOperation scheduler;
    public final TimeUnit unit;

    public TimeoutMapper(long timeout, TimeUnit unit, TrackedOperation scheduler) {
        this.timeoutMillis = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object input) {
        Listener version = (Listener) input;
        return Observable2.interval(timeoutMillis, timeoutMillis, unit, scheduler.schedulers.scheduler())
                .map(new ListenerTickMapper(version));
    }
}
