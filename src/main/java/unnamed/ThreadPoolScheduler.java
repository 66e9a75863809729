/*
 * A Worker backed by one ScheduledExecutorService from SchedulerPurgeConfig. Each runnable is
 * wrapped in a cancellable task object, and the future is stored in that task after submission; a
 * delay of zero or less means an immediate submit instead of a schedule. A
 * RejectedExecutionException is passed to Preconditions2.onError instead of being thrown. dispose
 * shuts the executor down, and only the two schedule overloads check the disposed flag before
 * scheduling.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ThreadPoolScheduler extends Worker implements Disposable {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    /**
     * Unlike schedule, this does not check disposed and passes no container to the task, so the
     * returned task is the only handle to the work.
     */
    public final Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit u) {
        Runnable decoratedRun = Preconditions2.requireNonNull(runnable);
        CancellableRunnableTask task = new CancellableRunnableTask(decoratedRun);
        try {
            ScheduledExecutorService executor2 = this.executor;
            // For example, a delay of -5 or 0 goes to submit and runs as soon as a thread is free;
            // a delay of 10 goes to schedule with the given unit.
            task.setFuture(delay <= 0 ? executor2.submit(task) : executor2.schedule(task, delay, u));
            return task;
        } catch (RejectedExecutionException ex) {
            Preconditions2.onError(ex);
            return EmptyComponent.INSTANCE;
        }
    }

    public final Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        RejectedExecutionException ex;
        Runnable decoratedRun = Preconditions2.requireNonNull(run);
        // scheduleAtFixedRate rejects a period that is not positive with IllegalArgumentException.
        // So this branch submits or schedules a CancellableFutureTask, which is also given the
        // executor.
        if (period <= 0) {
            CancellableFutureTask task = new CancellableFutureTask(decoratedRun, this.executor);
            try {
                task.bindFuture(initialDelay <= 0 ? this.executor.submit(task) : this.executor.schedule(task, initialDelay, unit));
                return task;
            } catch (RejectedExecutionException ex2) {
                ex = ex2;
            }
        } else {
            PeriodicRunnableTask periodicTask = new PeriodicRunnableTask(decoratedRun);
            try {
                periodicTask.setFuture(this.executor.scheduleAtFixedRate(periodicTask, initialDelay, period, unit));
                return periodicTask;
            } catch (RejectedExecutionException ex3) {
                ex = ex3;
            }
        }
        // Reached only when one of the two branches caught a rejection; the caller then gets
        // EmptyComponent.INSTANCE instead of a task.
        Preconditions2.onError(ex);
        return EmptyComponent.INSTANCE;
    }

    @Override
    public void dispose() {
        // Calls after the first do nothing. shutdownNow interrupts running tasks and drops those
        // still queued.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final Disposable schedule(Runnable run) {
        // After dispose, nothing is scheduled and the shared EmptyComponent is returned. A delay
        // of 0 with no container runs the task at once.
        return this.disposed ? EmptyComponent.INSTANCE : scheduleActual(run, 0, null, null);
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        return this.disposed ? EmptyComponent.INSTANCE : scheduleActual(run, delay, unit, null);
    }

    public ThreadPoolScheduler(ThreadFactory threadFactory) {
        this.executor = SchedulerPurgeConfig.newScheduledExecutor(threadFactory);
    }

    /**
     * tasks is an optional container. When it is not null, it is asked to accept the new task
     * first, and a refused task is returned unscheduled, with no future set.
     */
    public final CancellableTask2 scheduleActual(Runnable run, long delay, TimeUnit unit, ItemFilter tasks) {
        Runnable decoratedRun = Preconditions2.requireNonNull(run);
        CancellableTask2 scheduledRunnable = new CancellableTask2(decoratedRun, tasks);
        if (!(tasks == null || tasks.isAllowed(scheduledRunnable))) {
            return scheduledRunnable;
        }
        try {
            scheduledRunnable.setFuture(delay <= 0 ? this.executor.submit((Callable) scheduledRunnable) : this.executor.schedule((Callable) scheduledRunnable, delay, unit));
        } catch (RejectedExecutionException ex) {
            // A rejected task is first handed back to the container through rejects and then
            // reported. It is still returned, but without a future.
            if (tasks != null) {
                tasks.rejects(scheduledRunnable);
            }
            Preconditions2.onError(ex);
        }
        return scheduledRunnable;
    }
}
