/*
 * Tracks a deadline on its own stopwatch and keeps one current future that runs a SubmitTask,
 * moving it only when a new deadline comes earlier. The stopwatch starts in the constructor, so
 * deadlines count from construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class IdleTimer {
    public final Executor executor;
    public final Runnable task;
    public final ScheduledExecutorService scheduler;
    public final ElapsedClock stopwatch;
    public boolean pending;
    public ScheduledFuture<?> future;
    public long deadlineNanos;

    public IdleTimer(Runnable task, Executor executor, ScheduledExecutorService scheduler,
                     ElapsedClock stopwatch) {
        this.task = task;
        this.executor = executor;
        this.scheduler = scheduler;
        this.stopwatch = stopwatch;
        stopwatch.start();
    }

    public final void reschedule(long delay, TimeUnit timeUnit) {
        long toNanos = timeUnit.toNanos(delay);
        // The deadline is absolute on the stopwatch; for example, 50 ms requested at 10 ms elapsed
        // gives 60 ms, held in nanoseconds.
        long deadline = toNanos + this.stopwatch.elapsed(TimeUnit.NANOSECONDS);
        // Marked pending on every call. The test below compares by subtraction, so it still holds
        // if nanosecond values wrap. deadlineNanos starts at 0, but the null future forces the
        // first schedule.
        this.pending = true;
        // Only schedule anew when the deadline moves earlier or nothing is scheduled yet.
        if (deadline - this.deadlineNanos < 0 || this.future == null) {
            ScheduledFuture<?> scheduledFuture = this.future;
            if (scheduledFuture != null) {
                // Cancelled with false, so a task that is already running is not interrupted.
                scheduledFuture.cancel(false);
            }
            this.future = this.scheduler.schedule(new SubmitTask(this), toNanos, TimeUnit.NANOSECONDS);
        }
        // Stored even when it is later than the scheduled one, so the current future can fire
        // before this deadline.
        this.deadlineNanos = deadline;
    }

    // Clears the pending flag and always reports false.
    public static boolean resetPending(IdleTimer idleTimer) {
        idleTimer.pending = false;
        return false;
    }
}
