/*
 * Runs tasks on executor b until the worker is disposed. d() sets flag c and stops the executor
 * with shutdownNow, which interrupts running tasks. After that, a() schedules nothing and answers
 * the shared disposed handle.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A worker with its own single thread (b); c tells whether it was shut down.
 */
public class NewThreadWorker extends TaskWorker {
    public final ScheduledExecutorService b;
    public volatile boolean c;

    public NewThreadWorker(ScheduledExecutorService executor) {
        this.b = executor;
    }

    @Override
    public final DisposableHandle a(Runnable run, long delay, TimeUnit unit) {
        if (this.c) {
            return DisposedDisposable.INSTANCE;
        }
        // A delay of zero or less submits the task at once. A positive delay schedules it.
        Future<?> future = delay <= 0L ? this.b.submit(run) : this.b.schedule(run, delay, unit);
        // Disposing the answer cancels the future with interruption, so a task already running can
        // be interrupted.
        return RunnableDisposables.a(() -> future.cancel(true));
    }

    @Override
    public final void d() {
        if (!this.c) {
            this.c = true;
            this.b.shutdownNow();
        }
    }

    @Override
    public final boolean s() {
        return this.c;
    }
}
