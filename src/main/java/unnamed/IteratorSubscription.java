/*
 * Fusion-capable subscription that hands out an Iterator's elements one per poll. It supports only
 * mode-1 fusion, where the consumer polls directly. empty marks exhaustion or a clear, and
 * cancelled tracks dispose.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorSubscription<T> extends BaseQueueSubscription<T> {
    public volatile boolean cancelled;
    public boolean outputFused;
    public boolean empty;
    public boolean first;
    public final Observer3<? super T> downstream;
    public final Iterator<? extends T> iterator;

    public IteratorSubscription(Observer3<? super T> downstream, Iterator<? extends T> iterator) {
        super();
        this.downstream = downstream;
        this.iterator = iterator;
    }

    @Override
    public final int requestFusion(int mode) {
        int result;
        // mode is a bit mask and only bit 1 is accepted. For example, a request of 3 yields 1, and
        // a request of 2 yields 0, which means no fusion.
        if ((mode & 1) != 0) {
            outputFused = true;
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }

    @Override
    public final void clear() {
        // clear only marks the subscription empty; the iterator is not advanced.
        empty = true;
    }

    @Override
    public final void dispose() {
        cancelled = true;
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    @Override
    public final boolean isEmpty() {
        return empty;
    }

    @Override
    public final T poll() {
        T itemVal;
        if (empty) {
            itemVal = null;
        } else {
            // The first poll calls next without hasNext, so the iterator must hold an element when
            // polling starts. For elements a and b, polls return a, then b, then null with empty
            // set. Later polls return null without touching the iterator.
            if (first) {
                if (!iterator.hasNext()) {
                    empty = true;
                    itemVal = null;
                    return itemVal;
                }
            } else {
                first = true;
            }
            // Null elements are rejected with an exception.
            itemVal = Preconditions3.checkNotNull(iterator.next(), "The iterator returned a null value");
        }
        return itemVal;
    }
}
