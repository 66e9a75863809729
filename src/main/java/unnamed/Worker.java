package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks one after another for one user of a {@link Scheduler}; disposing it drops the tasks not yet run.
 */
public abstract class Worker implements Disposable {

    public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);

    public Disposable schedule(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Runs {@code run} after {@code initialDelay} and then every {@code period} on this worker until the result is
     * disposed; the worker itself stays in use.
     */
    public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        RepeatTask task = new RepeatTask(run, unit.toNanos(period));
        task.next = schedule(task, initialDelay, unit);
        return task;
    }

    /** Runs a task and schedules it again one period later, until disposed or until it throws. */
    final class RepeatTask implements Disposable, Runnable {
        final Runnable run;
        final long periodNanos;
        volatile Disposable next;
        volatile boolean disposed;

        RepeatTask(Runnable run, long periodNanos) {
            this.run = run;
            this.periodNanos = periodNanos;
        }

        @Override
        public void run() {
            if (disposed) {
                return;
            }
            try {
                run.run();
            } catch (Throwable e) {
                Preconditions2.throwIfFatal(e);
                disposed = true;
                Preconditions2.onError(e);
                return;
            }
            if (!disposed) {
                next = schedule(this, periodNanos, TimeUnit.NANOSECONDS);
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            Disposable scheduled = next;
            if (scheduled != null) {
                scheduled.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** The current time in {@code unit}. */
    public static long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
