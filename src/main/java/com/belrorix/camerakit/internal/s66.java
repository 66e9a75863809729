/*
 * Runs tasks on the given ScheduledExecutorService until d() shuts it down. After that, a
 * schedules nothing and returns k93.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A worker with its own single thread (b); c tells whether it was shut down.
 */
public class s66 extends ta7 {
    public final ScheduledExecutorService b;
    public volatile boolean c;

    public s66(ScheduledExecutorService executor) {
        this.b = executor;
    }

    @Override
    public final e53 a(Runnable run, long delay, TimeUnit unit) {
        if (this.c) {
            return k93.INSTANCE;
        }
        // A delay of zero or less submits the task to run at once, so 0 ms and -5 ms both skip
        // schedule.
        Future<?> future = delay <= 0L ? this.b.submit(run) : this.b.schedule(run, delay, unit);
        // The returned handle cancels the future with interruption, so a running task is
        // interrupted.
        return n39.a(() -> future.cancel(true));
    }

    @Override
    public final void d() {
        if (!this.c) {
            this.c = true;
            // shutdownNow interrupts running tasks and drops queued ones.
            this.b.shutdownNow();
        }
    }

    @Override
    public final boolean s() {
        return this.c;
    }
}
