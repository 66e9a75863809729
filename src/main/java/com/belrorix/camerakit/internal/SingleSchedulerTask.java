/*
 * Each call builds a new scheduler over a one-thread scheduled pool named RxSingleScheduler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Makes the default single scheduler.
 */
public final class SingleSchedulerTask implements Callable<SchedulerBase> {
    @Override
    public SchedulerBase call() {
        return new ExecutorBackedScheduler(Executors.newScheduledThreadPool(1, r -> {
            Thread thread = new Thread(r, "RxSingleScheduler");
            // A daemon thread does not keep the JVM alive once other threads end.
            thread.setDaemon(true);
            return thread;
        }));
    }
}
