package unnamed;

import java.util.concurrent.Future;

/**
 * Holds a future that is stored under {@link #lock}. Once {@link #detachFuture()}
 * has been called, futures passed to {@link #setFuture(Future)} are no longer stored.
 */
public final class FutureHolder {
    public Future<?> future;
    public boolean cancelled;
    public final Object lock;

    public FutureHolder(Object lock) {
        this.lock = lock;
    }

    public final Future<?> detachFuture() {
        this.cancelled = true;
        return this.future;
    }

    public final void setFuture(Future<?> future) {
        synchronized (this.lock) {
            if (!this.cancelled) {
                this.future = future;
            }
        }
    }
}
