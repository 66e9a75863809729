package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Emits the elements of an array on request: the value of this counter is the outstanding demand,
 * {@link #index} the next element, {@link #cancelled} set by {@link #cancel()}. An unbounded
 * request emits everything in {@link #drain()}; a bounded one in {@link #slowPath(long)}.
 */
public abstract class AbstractArraySubscription<T> extends AtomicLong implements Subscription2 {
    public final T[] array;
    public int index;
    public volatile boolean cancelled;

    public AbstractArraySubscription(T[] array) {
        this.array = array;
    }

    public abstract void drain();

    public abstract void slowPath(long n);

    @Override
    public final void request(long n) {
        if (SubscriptionUtils.validateRequest(n) && SubscriptionUtils.addCapped(this, n) == 0L) {
            if (n == Long.MAX_VALUE) {
                drain();
            } else {
                slowPath(n);
            }
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }
}
