/*
 * Runnable that, when run, gives its IdleTimer's executor a fresh DeadlineRunnable for that timer.
 * The work is queued on the executor instead of running here.
 */
package unnamed;

public final class SubmitTask implements Runnable {
    public final IdleTimer target;

    public SubmitTask(IdleTimer idleTimer) {
        this.target = idleTimer;
    }

    @Override
    public final void run() {
        IdleTimer idleTimer = this.target;
        idleTimer.executor.execute(new DeadlineRunnable(idleTimer));
    }
}
