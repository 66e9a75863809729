/*
 * Maps each incoming OperationListener to a repeating Observable2.interval stream on the source's
 * trace scheduler, with every tick mapped through a TimedRequestObserver for that listener.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class TimedRequestMapper implements Function {
    public final long intervalMs;
    public final ActionSourceOwner source;
    public final TimeUnit timeUnit;

    public TimedRequestMapper(long intervalMs, TimeUnit timeUnit, ActionSourceOwner source) {
        super();
        this.intervalMs = intervalMs;
        this.timeUnit = timeUnit;
        this.source = source;
    }

    @Override
    public final Object apply(Object t) {
        OperationListener obj = (OperationListener) t;
        long interval = this.intervalMs;
        // intervalMs is passed as both time arguments and read in timeUnit, so 5 with SECONDS
        // means 5 seconds.
        return Observable2.interval(interval, interval, this.timeUnit, this.source.trace.scheduler()).map(new TimedRequestObserver((OperationListener) obj));
    }
}
