/*
 * Each runnable is wrapped through ContextRunnables.wrap, and the context is set in
 * SchedulerContext's holder only while the delegate's schedule call runs. Disposal and its state
 * belong to the delegate.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** A worker that puts its qualified name into {@link SchedulerContext} while it schedules on the wrapped worker. */
public final class ContextWorker extends Worker {
    public final QualifiedName context;
    public final Worker delegate;

    public ContextWorker(QualifiedName context, Worker delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        SchedulerContext.contextHolder().set(context);
        try {
            return delegate.schedule(ContextRunnables.wrap(run, context), delay, unit);
        } finally {
            SchedulerContext.contextHolder().remove();
        }
    }

    @Override
    public final void dispose() {
        delegate.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return delegate.isDisposed();
    }
}
