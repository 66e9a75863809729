/*
 * Links one subscriber to a PublishSubscriptionProcessor. The inherited AtomicLong value tracks
 * outstanding demand: Long.MIN_VALUE marks cancellation and Long.MAX_VALUE means unbounded demand.
 * A separate requested counter also collects demand. Both request and dispose ask the parent to
 * drain, and the first dispose also removes this link from the parent.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestSubscription<T> extends AtomicLong implements Disposable, Subscription2 {
    public final Subscriber<? super T> downstream;
    public final PublishSubscriptionProcessor<T> parent;
    public Object value;
    public final AtomicLong requested = new AtomicLong();
    public boolean done;
    public boolean terminated;

    public RequestSubscription(PublishSubscriptionProcessor<T> parent, Subscriber<? super T> downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override // unnamed.Subscription2
    public final void request(long n) {
        // Nothing happens when SubscriptionHelper.validate rejects n, or when the Preconditions2.b
        // call returns Long.MIN_VALUE, the cancelled marker.
        if (SubscriptionHelper.validate(n) && Preconditions2.b(this, n) != Long.MIN_VALUE) {
            Preconditions2.add(this.requested, n);
            this.parent.drain();
            this.parent.source.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        dispose();
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        // getAndSet makes dispose idempotent: only the first caller sees a value other than MIN,
        // so removal and the drain happen once, and value is cleared afterwards.
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            this.parent.remove(this);
            this.parent.drain();
            this.value = null;
        }
    }

    /** True once disposed. */
    public final boolean isCancelled() {
        return get() == Long.MIN_VALUE;
    }

    public final long produced(long n) {
        long current;
        long next;
        do {
            current = get();
            if (current == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            // Unbounded demand is never decremented.
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // For example, 10 outstanding minus 3 produced leaves 7; the compareAndSet loop
            // retries if another thread changed the count in between.
            next = current - n;
            // Producing more than was requested passes an IllegalStateException to
            // Preconditions2.c, and the count clamps at 0 instead of going negative.
            if (next < 0) {
                Preconditions2.c(new IllegalStateException(TextUtils2.concatLong("More produced than requested: ", next)));
                next = 0;
            }
        } while (!compareAndSet(current, next));
        return next;
    }

    @Override // unnamed.Disposable
    public final boolean isDisposed() {
        return isCancelled();
    }
}
