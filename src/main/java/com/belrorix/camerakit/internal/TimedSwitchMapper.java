/*
 * Turns each incoming OperationListener into a timed stream. ObservableBridge.a receives the delay
 * as both of its first two arguments, plus the time unit and a scheduler fetched from the holder.
 * n is then given a ListenerTickMapper for that listener.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class TimedSwitchMapper implements RxFunction {

    public final long delay;

    public final TimeUnit timeUnit;

    public final PollingSource schedulerHolder;

    public TimedSwitchMapper(long delay, TimeUnit timeUnit, PollingSource schedulerHolder) {
        this.delay = delay;

        this.timeUnit = timeUnit;

        this.schedulerHolder = schedulerHolder;
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not an OperationListener throws ClassCastException.
        OperationListener listener = (OperationListener) obj;
        long interval = this.delay;
        // The scheduler is read from schedulerHolder on every call, not once at construction.
        return ObservableBridge.a(interval, interval, this.timeUnit, this.schedulerHolder.schedulers.get()).n(new ListenerTickMapper(listener));
    }
}
