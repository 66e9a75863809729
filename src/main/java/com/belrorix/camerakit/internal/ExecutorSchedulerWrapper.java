/*
 * Scheduler backed by a caller-supplied ExecutorService. Workers come from an ExecutorScheduler
 * that wraps the same executor, and shutdown stops that executor.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ExecutorService;
import unnamed.*;

public final class ExecutorSchedulerWrapper extends Scheduler {
    public final ExecutorService executor;
    public final ExecutorScheduler scheduler;

    public ExecutorSchedulerWrapper(ExecutorService executor) {
        super();
        Preconditions3.checkNotNullParameter(executor, "executor");
        this.executor = executor;
        this.scheduler = new ExecutorScheduler(executor);
    }

    // Scheduler methods

    @Override
    public final Worker createWorker() {
        return this.scheduler.createWorker();
    }

    @Override
    public final void shutdown() {
        // The executor is shut down only if it is still running, so repeated calls do nothing
        // more; after shutdown the ExecutorService rejects new tasks.
        if (!this.executor.isShutdown()) {
            this.executor.shutdown();
        }
    }
}
