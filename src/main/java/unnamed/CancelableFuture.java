/*
 * Adapts a Disposable to the Future interface so code that holds Futures can stop it; only cancel
 * does anything.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Wraps a Disposable as a Future for cancellation purposes.
 */
public final class CancelableFuture implements Future<Object> {
    public final Disposable task;

    public CancelableFuture(Disposable task) {
        this.task = task;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Disposes the task yet returns false, and isCancelled stays false afterward.
        task.dispose();
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public Object get() {
        // Never blocks and always returns null; the timed version does the same.
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return null;
    }
}
