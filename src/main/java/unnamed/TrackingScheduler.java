/*
 * Worker that wraps each task as a RunnableWrapper or a DelayedRunnable3, pushes the wrapper into
 * a serialized flow and returns it as the task's disposable. dispose does its work once, guarded
 * by an atomic flag.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A Worker that hands scheduled actions to a flow instead of running them itself.
 * Disposing it completes the flow and disposes the tracked resources and the delegate.
 */
public final class TrackingScheduler extends Worker {

    public final SerializedFlow<ScheduledAction> workerPool;
    public final Worker delegate;
    public final SubscriptionHolder tracker;
    public final AtomicBoolean disposed;

    public TrackingScheduler(SerializedFlow<ScheduledAction> workerPool, Worker delegate, SubscriptionHolder tracker) {

        this.workerPool = workerPool;
        this.delegate = delegate;
        this.tracker = tracker;
        this.disposed = new AtomicBoolean();

    }

    @Override
    public final Disposable schedule(Runnable scheduledTask) {

        RunnableWrapper runnableTask = new RunnableWrapper(scheduledTask);
        workerPool.onNext(runnableTask);
        return runnableTask;

    }

    @Override
    public final Disposable schedule(Runnable scheduledTask, long delay, TimeUnit timeUnit) {

        // The delay and the unit travel with the wrapper, and this worker does not wait itself.
        DelayedRunnable3 runnableTask = new DelayedRunnable3(scheduledTask, delay, timeUnit);
        workerPool.onNext(runnableTask);
        return runnableTask;

    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }

    @Override
    public final void dispose() {
        // Repeated or concurrent calls shut down only once, in this order: complete the flow,
        // dispose the tracked disposables, then dispose the delegate.
        if (disposed.compareAndSet(false, true)) {
            workerPool.onComplete();
            tracker.disposables.dispose();
            delegate.dispose();
        }
    }

}
