/*
 * Base for queue disposables that keep their own state in the inherited integer; offer always
 * throws, so values cannot be pushed into it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UnofferableQueue<T> extends AtomicInteger implements QueueDisposable<T> {
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
