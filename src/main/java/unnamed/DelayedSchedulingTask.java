/*
 * When run, it schedules a FlushRunnable built from this task on the view model's worker, after a
 * fixed seven-second delay instead of at once.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedSchedulingTask implements Task {
    public final LensButtonViewModel dependencies;
    public final ManagedRpcChannel callback;

    @Override
    public final void run() {
        dependencies.getWorker().schedule(new FlushRunnable(this), 7L, TimeUnit.SECONDS);
    }

    public DelayedSchedulingTask(LensButtonViewModel viewModel, ManagedRpcChannel logger) {
        dependencies = viewModel;
        callback = logger;
    }
}
