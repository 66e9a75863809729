/*
 * Holds null, a task Future, or one of two sentinels in an atomic slot: DISPOSED after the task
 * finishes, CANCELLED after dispose. A Future set after DISPOSED is ignored, and one set after
 * CANCELLED is cancelled at once. Cancellation interrupts only when requested from a thread other
 * than runner.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SwappableFuture extends AtomicReference<Future<?>> implements Disposable {
    public Thread runner;

    public SwappableFuture(Runnable runnable) {
        this.runnable = runnable;
    }

    public final void setFuture(Future<?> connection) {
        Future<?> current;
        do {
            current = get();
            if (current == DISPOSED) {
                return;
            }
            if (current == CANCELLED) {
                connection.cancel(runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(current, connection));
    }

    @Override
    public final void dispose() {
        Future<?> old = get();
        // Only the thread that wins the swap to CANCELLED cancels the old Future; a null slot
        // means none was set yet.
        if (old != DISPOSED && old != CANCELLED && compareAndSet(old, CANCELLED) && old != null) {
            old.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> current = get();
        return current == DISPOSED || current == CANCELLED;
    }

    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.emptyRunnable, null);
    public static final FutureTask<Void> CANCELLED = new FutureTask<>(Functions.emptyRunnable, null);
    public final Runnable runnable;
}
