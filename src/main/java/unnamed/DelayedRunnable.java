/*
 * When run, schedules the task on the executor and passes the returned cancellation handle to the
 * emitter through setCancellation.
 */
package unnamed;

public final class DelayedRunnable implements Runnable {
    public final ScheduledExecutor executor;
    public final EmitterSink emitter;
    public final Runnable task;

    public DelayedRunnable(ScheduledExecutor executor, EmitterSink emitter, Runnable runnable) {
        this.executor = executor;
        this.emitter = emitter;
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.emitter.setCancellation(ScheduledExecutor.schedule(this.executor, this.task));
    }
}
