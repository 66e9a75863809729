/*
 * Observer that throttles emissions. It forwards a value, then drops later values until a timer
 * scheduled on the worker for the timeout fires and clears the throttled flag. The AtomicReference
 * slot holds the pending timer, so each forwarded value releases the previous timer before
 * scheduling its own. Completion, errors and release all release the worker.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class TimeoutObserver extends AtomicReference implements Observer2, Releasable2, Runnable {
    public final Observer2 downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final SchedulerWorker worker;
    /**
     * Volatile because run clears it from the scheduled timer while onNext reads it on the
     * emitting thread.
     */
    public volatile boolean throttled;
    public Releasable2 upstream;

    public TimeoutObserver(SerializedObserver serializedObserver, long j, TimeUnit timeUnit, SchedulerWorker schedulerWorker) {
        this.downstream = serializedObserver;
        this.timeout = j;
        this.unit = timeUnit;
        this.worker = schedulerWorker;
    }

    @Override
    public final void onSubscribe(Releasable2 releasable2) {
        // Only a valid first upstream is accepted. Downstream receives this observer as its
        // handle, so releasing it releases both upstream and worker.
        if (SubscriptionHelper.validate(this.upstream, releasable2)) {
            this.upstream = releasable2;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        // With a 100 ms timeout, values at 0, 50 and 120 ms forward 0 and 120, because 50 arrives
        // while throttled.
        if (!this.throttled) {
            this.throttled = true;
            Observer2 observer2 = this.downstream;
            observer2.onNext(obj);
            Releasable2 releasable2 = (Releasable2) get();
            if (releasable2 != null) {
                releasable2.release();
            }
            // The new timer's handle replaces the old one in the reference slot, so there is never
            // more than one live timer.
            SubscriptionHelper.replace(this, this.worker.schedule(this, this.timeout, this.unit));
        }
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
        this.worker.release();
    }

    /**
     * Activity is reported from the worker, not from the upstream.
     */
    @Override
    public final boolean isActive() {
        return this.worker.isActive();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
        this.worker.release();
    }

    @Override
    public final void release() {
        this.upstream.release();
        this.worker.release();
    }

    @Override
    public final void run() {
        this.throttled = false;
    }
}
