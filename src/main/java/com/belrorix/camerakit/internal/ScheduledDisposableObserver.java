/*
 * Forwards completion and errors to a downstream observer, but performs disposal of the upstream
 * on a given scheduler. Disposal marks the observer disposed at once and defers the actual
 * upstream release to run().
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ScheduledDisposableObserver<T>
        implements SafeObserver<T>, Result2, Runnable {

    public final SafeObserver<? super T> downstream;
    public final Scheduler scheduler;

    public Result2 upstream;

    public volatile boolean disposed;

    public ScheduledDisposableObserver(SafeObserver<? super T> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Result2 upstream) {
        if (SubscriptionHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        // After disposal, completion is silently dropped.
        if (disposed) {
            return;
        }

        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        if (disposed) {
            // Once disposed, errors go to the global handler instead of the downstream.
            GlobalErrorHandler.handle(e);
        } else {
            downstream.onError(e);
        }
    }

    @Override
    public void release3() {
        // The flag is set before scheduling, so signals that arrive before run() executes are
        // already filtered.
        disposed = true;
        scheduler.scheduleDirect(this);
    }

    @Override
    public boolean isActive() {
        return disposed;
    }

    @Override
    public void run() {
        upstream.release3();
        // upstream is replaced only after it has been released on the scheduler thread.
        upstream = Observables.DISPOSED;
    }
}
