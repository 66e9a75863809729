/*
 * Lets a Runnable be cancelled before it runs. f() sets the flag and disposes the worker, g()
 * reports the flag, and run() skips the task once cancelled.
 */
package unnamed;

public final class CancellableRunnable2 implements DisposableResource, SchedulerRunnableIntrospection, Runnable {
    public final Runnable task;
    public final RxSchedulerWorker cleanup;
    /**
     * Volatile so a cancel from one thread is seen by run() on another.
     */
    public volatile boolean cancelled;

    public CancellableRunnable2(Runnable task, RxSchedulerWorker cleanup) {
        this.task = task;
        this.cleanup = cleanup;
    }

    @Override
    public final void f() {
        this.cancelled = true;
        this.cleanup.f();
    }

    @Override
    public final boolean g() {
        return this.cancelled;
    }

    @Override
    public final void run() {
        if (cancelled) {
            return;
        }

        try {
            task.run();
        } catch (Throwable ex) {
            PreconditionShortcuts.b(ex);
            cleanup.f();
            throw ExceptionAccumulator.a(ex);
        }
    }
}
