/*
 * Builds the scheduler over a scheduled thread pool sized to the processor count but never below
 * four, so 2 processors give 4 threads and 8 give 8.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Makes the default io scheduler.
 */
public final class IoTask implements Callable<SchedulerBase> {
    @Override
    public SchedulerBase call() {
        return new ExecutorBackedScheduler(Executors.newScheduledThreadPool(Math.max(4, Runtime.getRuntime().availableProcessors()), r -> {
            Thread thread = new Thread(r, "RxCachedThreadScheduler");
            // Daemon threads don't keep the JVM running once other threads end.
            thread.setDaemon(true);
            return thread;
        }));
    }
}
