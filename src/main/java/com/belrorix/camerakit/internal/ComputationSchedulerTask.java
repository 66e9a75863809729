/*
 * Builds a scheduler over a scheduled thread pool sized to the available processors, with at least
 * one thread. Its threads are named RxComputationThreadPool and are daemons, so they do not keep
 * the JVM running.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Makes the default computation scheduler.
 */
public final class ComputationSchedulerTask implements Callable<SchedulerBase> {
    @Override
    public SchedulerBase call() {
        return new ExecutorBackedScheduler(Executors.newScheduledThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors()), r -> {
            Thread thread = new Thread(r, "RxComputationThreadPool");
            thread.setDaemon(true);
            return thread;
        }));
    }
}
