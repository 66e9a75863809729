/*
 * Schedules a fixed task on a given worker after a fixed delay, wrapping the task together with
 * the completion observer in a DisposingRunnable.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class DelayedRunnable3 extends ScheduledAction {
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    @Override
    public final DisposableResource schedule(TaskWorker worker, CompletionObserver observer) {
        // Every schedule call reuses the constructor's delay and unit, and the handle returned is
        // the worker's own.
        return worker.schedule(new DisposingRunnable(this.task, observer), this.delay, this.unit);
    }

    public DelayedRunnable3(Runnable task, long delay, TimeUnit unit) {
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }
}
