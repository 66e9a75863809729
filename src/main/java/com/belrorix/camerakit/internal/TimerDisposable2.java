package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The timer task of a single that signals 0 after a delay ({@link DelaySource}); it holds the
 * scheduled task, and releasing it releases that task. The observable's timer is
 * {@code unnamed.TimerDisposable}.
 */
public final class TimerDisposable2 extends AtomicReference<Object> implements Result2, Runnable {
    public final ErrorAwareObserver downstream;

    public TimerDisposable2(ErrorAwareObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void run() {
        downstream.onNext(0L);
    }

    @Override
    public final void release3() {
        Observables.dispose(this);
    }

    @Override
    public final boolean isActive() {
        return get() == Observables.DISPOSED;
    }
}
