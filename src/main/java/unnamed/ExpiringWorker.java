/*
 * Owns a single-thread executor built from the given thread factory. dispose marks the worker
 * disposed and calls shutdownNow, which stops the executor from taking tasks and interrupts the
 * running one.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A cached worker thread that an ExpiryScheduler releases once deadlineNanos has passed without use.
 */
public final class ExpiringWorker implements Disposable {
    public final ExecutorService executor;
    /**
     * This class never reads or writes this field; only outside code sets and checks it.
     */
    public long deadlineNanos;
    public volatile boolean disposed;

    public ExpiringWorker(ThreadFactory threadFactory) {
        this.executor = Executors.newSingleThreadExecutor(threadFactory);
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
