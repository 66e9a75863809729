package unnamed;

/**
 * Runs a scheduled action's task, then completes the action's observer (also when the task
 * throws), so the pool knows the action is done.
 */
public final class DisposingRunnable implements Runnable {
    public final Runnable task;
    public final RxCompletableObserver observer;

    public DisposingRunnable(Runnable task, RxCompletableObserver observer) {
        this.task = task;
        this.observer = observer;
    }

    @Override
    public void run() {
        try {
            this.task.run();
        } finally {
            this.observer.b();
        }
    }
}
