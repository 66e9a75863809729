package unnamed;

import java.util.concurrent.ExecutorService;

/** A scheduler whose workers run their tasks on one executor service. */
public final class ExecutorScheduler extends Scheduler {
    public final ExecutorService executor;

    public ExecutorScheduler(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public Worker createWorker() {
        return new LazyScheduler.ExecutorWorker(executor);
    }
}
