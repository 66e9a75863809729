package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Base of the operators that hand their queue downstream; they take no offers themselves. */
public abstract class QueueDisposableBase<T> extends AtomicInteger implements FusedQueueDisposable<T> {
    @Override
    public final boolean offer(T data) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
