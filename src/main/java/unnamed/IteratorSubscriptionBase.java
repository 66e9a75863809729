package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Emits the elements of an iterator on request: the value of this counter is the outstanding
 * demand, {@link #cancelled} set by {@link #cancel()}. An unbounded request emits everything in
 * {@link #drain()}; a bounded one in {@link #emitRequested(long)}.
 */
public abstract class IteratorSubscriptionBase<T> extends AtomicLong implements Subscription2 {
    public Iterator<? extends T> iterator;
    public volatile boolean cancelled;

    public IteratorSubscriptionBase(Iterator<? extends T> iterator) {
        this.iterator = iterator;
    }

    public abstract void drain();

    public abstract void emitRequested(long requested);

    @Override
    public final void request(long n) {
        if (SubscriptionUtils.validateRequest(n) && SubscriptionUtils.addCapped(this, n) == 0L) {
            if (n == Long.MAX_VALUE) {
                drain();
            } else {
                emitRequested(n);
            }
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }
}
