package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs the timer's task once its deadline has passed, or reschedules itself for the time that is left.
 */
public final class DeadlineRunnable implements Runnable {

    public final IdleTimer scheduler;

    public DeadlineRunnable(IdleTimer scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        // With nothing pending, only the stored future is cleared.
        if (!scheduler.pending) {
            scheduler.future = null;
        } else {
            long current = scheduler.stopwatch.elapsed(TimeUnit.NANOSECONDS);
            // Subtracting before comparing keeps nanosecond readings correct across wraparound.
            if (scheduler.deadlineNanos - current > 0L) {
                scheduler.future = scheduler.scheduler.schedule(new SubmitTask(scheduler),
                        scheduler.deadlineNanos - current, TimeUnit.NANOSECONDS);
            } else {
                // Pending state and the future are cleared before the task runs, so the task sees
                // an idle timer.
                IdleTimer.resetPending(scheduler);
                scheduler.future = null;
                scheduler.task.run();
            }
        }
    }
}
