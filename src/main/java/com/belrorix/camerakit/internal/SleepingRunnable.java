/*
 * Sleeps off the delay on the calling thread, then runs the task.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Runs a delayed task on a trampoline worker: waits until its time, unless the worker is disposed.
 */
public final class SleepingRunnable implements Runnable {
    public final Runnable b;
    public final TrampolineWorker c;
    public final long d;

    public SleepingRunnable(Runnable run, TrampolineWorker worker, long execTime) {
        this.b = run;
        this.c = worker;
        this.d = execTime;
    }

    @Override
    public final void run() {
        if (this.c.disposed) {
            return;
        }
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Now is in milliseconds, from nanoTime when SchedulerBase.b is set, else wall clock.
        long now = !SchedulerBase.b ? unit.convert(System.currentTimeMillis(), unit) : unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
        // Example: d 1500, now 1000 sleeps 500 ms; d at or before now runs at once.
        if (this.d > now) {
            try {
                Thread.sleep(this.d - now);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag, reports the error, drops the task.
                Thread.currentThread().interrupt();
                RxJavaHooks.a(e);
                return;
            }
        }
        // The worker may have been disposed during the sleep.
        if (!this.c.disposed) {
            this.b.run();
        }
    }
}
