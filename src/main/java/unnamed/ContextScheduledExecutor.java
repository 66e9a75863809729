/*
 * Runs scheduling through an ExecutorService-backed scheduler while a per-thread context holder
 * carries the given QualifiedName. Each schedule variant puts that name in the holder before
 * handing the work on and removes it in a finally block, so the name is visible only during the
 * call. Workers come from the scheduler obtained through lazyScheduler and are wrapped in a
 * ContextWorker with the same name.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ContextScheduledExecutor extends Scheduler {
    public final ExecutorService delegate;
    public final QualifiedName context;
    /**
     * Built from this instance in the constructor; createWorker reads it through getValue on every
     * call and casts the result to Scheduler.
     */
    public final ValueProvider lazyScheduler;

    public ContextScheduledExecutor(ExecutorService delegate, QualifiedName context) {
        super();
        this.delegate = delegate;
        this.context = context;
        this.lazyScheduler = Preconditions2.lazy(new LazyScheduler(this));
    }

    @Override
    public final Worker createWorker() {
        return new ContextWorker(context, ((Scheduler) lazyScheduler.getValue()).createWorker());
    }

    @Override
    public final void shutdown() {
        // The guard makes a second shutdown call do nothing; only the delegate is shut down here.
        if (!delegate.isShutdown()) {
            delegate.shutdown();
        }
    }

    @Override
    public Disposable schedule(Runnable runnable) {
        Disposable schedule;
        SchedulerContext holder = SchedulerContext.INSTANCE;
        // The name must be in the holder before the base schedule runs so that code reached from
        // it can read it; the finally block clears it even if scheduling throws.
        SchedulerContext.contextHolder().set(context);
        try {
            schedule = super.schedule(runnable);
        } finally {
            SchedulerContext holder2 = SchedulerContext.INSTANCE;
            SchedulerContext.contextHolder().remove();
        }

        return schedule;
    }

    @Override
    public final Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        Worker worker;
        CancellableTask runnable;
        SchedulerContext holder = SchedulerContext.INSTANCE;
        SchedulerContext.contextHolder().set(context);
        // Each delayed task gets its own worker; the CancellableTask pairs the wrapped task with
        // that worker and is returned as the handle for cancelling it.
        worker = createWorker();
        Runnable wrapped = Preconditions2.onSchedule(task);
        runnable = new CancellableTask(wrapped, worker);
        try {
            worker.schedule(runnable, delay, unit);
        } finally {
            SchedulerContext holder2 = SchedulerContext.INSTANCE;
            SchedulerContext.contextHolder().remove();
        }

        return runnable;
    }

    @Override
    public final Disposable schedulePeriodically(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        Disposable schedulePeriodically;
        SchedulerContext holder = SchedulerContext.INSTANCE;
        SchedulerContext.contextHolder().set(context);
        try {
            schedulePeriodically = super.schedulePeriodically(runnable, initialDelay, period, unit);
        } finally {
            SchedulerContext holder2 = SchedulerContext.INSTANCE;
            SchedulerContext.contextHolder().remove();
        }
        return schedulePeriodically;
    }
}
