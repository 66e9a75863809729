/*
 * Holds a task's Future in an atomic slot so the task can be cancelled from any thread, with two
 * shared FutureTask sentinels marking the finished and disposed states. replace installs a new
 * future unless a sentinel is already present. release3 swaps in DISPOSED and cancels whatever
 * future was there. isActive reports true once either sentinel is in place.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Result2 {
    public static final FutureTask<Void> FINISHED;
    public static final FutureTask<Void> DISPOSED;
    public final Runnable runnable;
    public final boolean interruptOnCancel;
    public Thread runner;

    static {
        Runnable runnable = Schedulers.EMPTY_RUNNABLE;
        FINISHED = new FutureTask<>(runnable, null);
        DISPOSED = new FutureTask<>(runnable, null);
    }

    public FutureDisposable(Runnable runnable, boolean interruptOnCancel) {
        this.runnable = runnable;
        this.interruptOnCancel = interruptOnCancel;
    }

    @Override
    public final boolean isActive() {
        Future future = (Future) get();
        return future == FINISHED || future == DISPOSED;
    }

    @Override
    public final void release3() {
        Future future = (Future) get();
        // Only the caller whose compareAndSet succeeds cancels the old future; if the slot was
        // null, it is simply marked disposed.
        if (future != FINISHED && future != DISPOSED && compareAndSet(future, DISPOSED) && future != null) {
            // Never interrupts when cancel runs on the runner thread itself; on other threads,
            // interruptOnCancel decides.
            future.cancel(this.runner != Thread.currentThread() ? this.interruptOnCancel : false);
        }
    }

    @Override
    public final String toString() {
        String str;
        Future future = (Future) get();
        if (future == FINISHED) {
            str = "Finished";
        } else if (future == DISPOSED) {
            str = "Disposed";
        } else if (this.runner != null) {
            StringBuilder v = StringBuilders.newBuilder("Running on ");
            v.append(this.runner);
            str = v.toString();
        } else {
            str = "Waiting";
        }
        return getClass().getSimpleName() + "[" + str + "]";
    }

    public final void replace(Future<?> future) {
        Future future2;
        do {
            future2 = (Future) get();
            if (future2 == FINISHED) {
                return;
            }
            if (future2 == DISPOSED) {
                // If the slot is already disposed, the incoming future is cancelled at once
                // instead of being stored. The loop retries if another thread changed the slot
                // between get and compareAndSet.
                future.cancel(this.runner != Thread.currentThread() ? this.interruptOnCancel : false);
                return;
            }
        } while (!compareAndSet(future2, future));
    }
}
