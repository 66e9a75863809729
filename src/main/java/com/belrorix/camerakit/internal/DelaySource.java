/*
 * Signal source that runs a TimerDisposable2 for each subscribing observer after the given delay,
 * on the given scheduler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class DelaySource extends Signal {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DelaySource(long delay, TimeUnit unit, SchedulerImpl scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(ErrorAwareObserver observer) {
        TimerDisposable2 listener = new TimerDisposable2(observer);
        // onSubscribe is called before anything is scheduled, so the observer already holds the
        // handle when the timer fires. The scheduled task's handle is then stored into that same
        // listener through Observables.replace.
        observer.onSubscribe(listener);

        Observables.replace(listener, scheduler.scheduleDirect(listener, delay, unit));
    }
}
