/*
 * An abstract Source2 that is also an AtomicInteger, so subclasses inherit an atomic int.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WipCounter<T> extends AtomicInteger implements Source2<T> {
    @Override // unnamed.Source2
    public final boolean offer(T t) {
        // offer always throws, so values never enter through this method.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
