package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on threads it owns, directly or through the {@link Worker}s it creates.
 */
public abstract class Scheduler {

    /** How far the wall clock may jump before periodic tasks re-base their schedule. */
    public static final long CLOCK_DRIFT_TOLERANCE_NANOSECONDS = TimeUnit.MINUTES.toNanos(15L);

    public abstract Worker createWorker();

    public long now(TimeUnit unit) {
        return Worker.now(unit);
    }

    public void start() {
    }

    public void shutdown() {
    }

    public Disposable schedule(Runnable run) {
        return scheduleDirect(run);
    }

    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return schedulePeriodicDirect(run, initialDelay, period, unit);
    }

    public Disposable scheduleDirect(Runnable run) {
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    /** Same as {@link #scheduleDirect(Runnable)}. */
    public Disposable a(Runnable run) {
        return scheduleDirect(run);
    }

    /** Runs {@code run} once on a new worker after the delay; disposing the result cancels it. */
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Worker worker = createWorker();
        Runnable decorated = Preconditions2.onSchedule(run);
        DisposeTask task = new DisposeTask(decorated, worker);
        worker.schedule(task, delay, unit);
        return task;
    }

    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        return scheduleDirect(run, delay, unit);
    }

    public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return schedulePeriodicDirect(run, initialDelay, period, unit);
    }

    /** Runs {@code run} after {@code initialDelay} and then every {@code period} until disposed. */
    public Disposable schedulePeriodicDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        Worker worker = createWorker();
        PeriodicTask task = new PeriodicTask(Preconditions2.onSchedule(run), worker, unit.toNanos(period));
        worker.schedule(task, initialDelay, unit);
        return task;
    }

    /** Runs a task once on its worker and then releases the worker. */
    static final class DisposeTask implements Disposable, Runnable {
        final Runnable run;
        final Worker worker;
        volatile boolean disposed;

        DisposeTask(Runnable run, Worker worker) {
            this.run = run;
            this.worker = worker;
        }

        @Override
        public void run() {
            try {
                if (!disposed) {
                    run.run();
                }
            } finally {
                dispose();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Runs a task again and again on its worker until disposed. */
    static final class PeriodicTask implements Disposable, Runnable {
        final Runnable run;
        final Worker worker;
        final long periodNanos;
        volatile boolean disposed;

        PeriodicTask(Runnable run, Worker worker, long periodNanos) {
            this.run = run;
            this.worker = worker;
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
                dispose();
                Preconditions2.onError(e);
                return;
            }
            if (!disposed) {
                worker.schedule(this, periodNanos, TimeUnit.NANOSECONDS);
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
