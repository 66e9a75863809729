/*
 * When run, schedules the wrapped task on the owner worker and swaps the resulting Disposable into
 * the shared container, so disposing that container later reaches the scheduled task.
 */
package unnamed;

public final class ScheduledDisposableTask implements Runnable {
    public final AtomicDisposable2 disposable;
    public final SerialExecutorWorker owner;
    public final Runnable task;

    public ScheduledDisposableTask(SerialExecutorWorker owner, AtomicDisposable2 disposable, Runnable task) {
        this.owner = owner;
        this.disposable = disposable;
        this.task = task;
    }

    @Override
    public final void run() {
        DisposableHelper.replace(this.disposable, this.owner.schedule(this.task));
    }
}
