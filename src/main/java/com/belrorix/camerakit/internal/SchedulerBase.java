package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the threads of its workers ({@link #a()}). {@link #b} tells whether the current
 * time is read from the nanosecond clock.
 */
public abstract class SchedulerBase {
    public static final boolean b = Boolean.getBoolean("rx2.scheduler.use-nanotime");

    /** A new worker of this scheduler. */
    public abstract TaskWorker a();

    /** Runs {@code run} after {@code delay} on a worker of its own, which is disposed when the task ends. */
    public DisposableHandle a(final Runnable run, long delay, TimeUnit unit) {
        final TaskWorker worker = a();
        worker.a(new Runnable() {
            @Override
            public void run() {
                try {
                    run.run();
                } finally {
                    worker.d();
                }
            }
        }, delay, unit);
        return worker;
    }
}
