package com.belrorix.camerakit.internal;

import java.util.concurrent.ExecutorService;
import unnamed.*;

public final class ExecutorSchedulerWrapper extends Scheduler2 {
    public final ExecutorService executor;
    public final ExecutorScheduler scheduler;

    public ExecutorSchedulerWrapper(ExecutorService executor) {
        super();
        Preconditions.checkNotNullParameter(executor, "executor");
        this.executor = executor;
        // Workers run on the same executor passed in.
        this.scheduler = Schedulers2.fromExecutor(executor);
    }

    // Scheduler2 methods

    @Override
    public final SchedulerWorker createWorker() {
        return this.scheduler.createWorker();
    }

    @Override
    public final void shutdown() {
        // shutdown stops new tasks but lets submitted ones finish. A repeat call is skipped.
        if (!this.executor.isShutdown()) {
            this.executor.shutdown();
        }
    }
}
