/*
 * Samples an upstream on a scheduler: onNext only stores the newest item in this object's own
 * reference, and a periodic task running this object lets the subclass's emit deliver it.
 * onSubscribe passes itself downstream before starting the timer. Completion stops the timer and
 * calls emit once more; an error stops it and is forwarded; release3 stops it and releases the
 * upstream.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public abstract class PeriodicTimedObserver extends AtomicReference implements Observer2, Releasable2, Runnable {

    public final Observer2 downstream;

    public final AtomicReference timer;

    public final TimeUnit unit;

    public final Scheduler2 scheduler;

    public Releasable2 upstream;

    public final long period;

    @Override
    public final void onComplete() {
        SubscriptionHelper.dispose(timer);
        emit();
    }

    @Override
    public final void release3() {
        SubscriptionHelper.dispose(timer);
        upstream.release3();
    }

    @Override
    public final void onError(Throwable e) {
        SubscriptionHelper.dispose(timer);
        downstream.onError(e);
    }

    public PeriodicTimedObserver(Observer3 observer, long period, TimeUnit unit, Scheduler2 scheduler) {
        this.timer = new AtomicReference();
        this.downstream = observer;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    public abstract void emit();

    @Override
    public final void onSubscribe(Releasable2 s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            Scheduler2 scheduler2 = this.scheduler;
            long j = this.period;
            SubscriptionHelper.replace(timer, scheduler2.schedulePeriodically(this, j, j, unit));
        }
    }

    @Override
    public final void onNext(Object t) {
        // Each item overwrites the last, so of items a, b and c arriving within one period only c
        // is left for the next emit.
        lazySet(t);
    }

    @Override
    public final boolean isActive() {
        return upstream.isActive();
    }

}
