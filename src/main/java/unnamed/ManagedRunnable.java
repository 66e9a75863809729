/*
 * Runs the wrapped task unless it was cancelled first; a null task is rejected with a "task"
 * message when the object is built.
 */
package unnamed;

/**
 * A scheduled task that does not run once cancelled.
 */
public final class ManagedRunnable implements ScheduledHandle {
    public final Runnable task;
    public boolean isCancelled;
    public boolean hasStarted;

    public ManagedRunnable(Runnable task) {
        this.task = java.util.Objects.requireNonNull(task, "task");
    }

    @Override
    public final void run() {
        if (!this.isCancelled) {
            // Set before the task runs, so it stays true even if the task throws; a cancel after
            // this point does not stop the run.
            this.hasStarted = true;
            this.task.run();
        }
    }
}
