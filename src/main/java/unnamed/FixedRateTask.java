/*
 * Runnable that reruns a task at a fixed period on a Worker and reschedules itself after each run
 * until its future is disposed. Run times come from baseNanos + runCount * period, so per-run
 * delays do not accumulate, and a clock jump resets the base.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class FixedRateTask implements ScheduledTask2, Runnable {
    public final AtomicDisposable2 future;
    public final Worker clock;
    public final Runnable task;
    public final long period;
    public long lastRunNanos;
    public long baseNanos;
    /**
     * Runs counted since baseNanos; starts at 0.
     */
    public long runCount;

    public FixedRateTask(Worker clock, long startNanos, Runnable task, long nowNanos, AtomicDisposable2 future, long periodNanos) {
        this.clock = clock;
        this.task = task;
        this.future = future;
        this.period = periodNanos;
        this.lastRunNanos = nowNanos;
        this.baseNanos = startNanos;
    }

    @Override
    public void run() {
        this.task.run();
        // Disposal is checked after the task runs, so a task that disposes its own future stops
        // further runs.
        if (!this.future.isDisposed()) {
            long nowNanos = Worker.now(TimeUnit.NANOSECONDS);
            long nextRunNanos;
            // A clock jump outside the tolerance restarts the schedule from now
            if (nowNanos + Scheduler.CLOCK_DRIFT_TOLERANCE_NANOSECONDS < this.lastRunNanos || nowNanos >= this.lastRunNanos + this.period + Scheduler.CLOCK_DRIFT_TOLERANCE_NANOSECONDS) {
                nextRunNanos = nowNanos + this.period;
                // baseNanos is moved back so that base + runCount * period still equals
                // nextRunNanos for the runs that follow.
                baseNanos = nextRunNanos - (++runCount) * period;
            } else {
                this.runCount++;
                // Example: baseNanos 0, period 10, runCount 2 and now 21 give runCount 3 and a
                // next run at 30, a delay of 9 rather than 10.
                nextRunNanos = this.baseNanos + this.runCount * this.period;
            }
            this.lastRunNanos = nowNanos;
            Disposable d = this.clock.schedule(this, nextRunNanos - nowNanos, TimeUnit.NANOSECONDS);
            // The future now holds the disposable of the newly scheduled run, so disposing the
            // future reaches that run.
            DisposableHelper.replace(this.future, d);
        }

    }
}
