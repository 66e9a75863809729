package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A subscription whose state is this counter and whose items may also be taken directly, queue
 * fashion, once fused ({@link #requestFusion}); offering from outside is not supported.
 */
public abstract class BasicIntQueueSubscription<T> extends AtomicInteger implements Subscription2 {
    public abstract int requestFusion(int mode);

    @Override
    public abstract void request(long n);

    @Override
    public abstract void cancel();

    public abstract void clear();

    public abstract boolean isEmpty();

    public abstract T poll();

    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
