/*
 * Relays at most limit items from upstream, then cancels upstream and completes downstream. The
 * inherited AtomicBoolean records whether the first request has been seen. A first request at
 * least as large as limit becomes an unbounded upstream request, because no more than limit items
 * are passed on anyway.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TakeSubscriber<T> extends AtomicBoolean implements Subscription2, Consumer2<T> {

    public final long limit;
    /**
     * Counts down once per onNext; only items that arrive while it is still positive are passed
     * on.
     */
    public long remaining;
    public final Subscriber<? super T> downstream;
    public boolean done;
    public Subscription2 upstream;

    public TakeSubscriber(Subscriber<? super T> subscriber, long n) {
        this.downstream = subscriber;
        this.limit = n;
        this.remaining = n;
    }

    @Override
    public final void request(long j) {
        if (SubscriptionUtils.validateRequest(j)) {
            // Only the first request can win the compareAndSet; later requests, or a first one
            // below limit, are forwarded unchanged. Example: with limit 5, a first request of 10
            // sends Long.MAX_VALUE upstream, and a first request of 3 sends 3.
            if (!get() && compareAndSet(false, true)) {
                if (j >= limit) {
                    upstream.request(Long.MAX_VALUE);
                    return;
                }
            }
            upstream.request(j);
        }
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void onError(Throwable th) {
        // An error after termination goes to Preconditions2.onError instead of downstream, so
        // downstream never receives two terminal signals.
        if (done) {
            Preconditions2.onError(th);
            return;
        }
        done = true;
        upstream.cancel();
        downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public final void onSubscribe(Subscription2 subscription) {
        if (SubscriptionUtils.validate(upstream, subscription)) {
            upstream = subscription;
            // With limit 0 upstream is cancelled at once and downstream is completed through
            // EmptySubscription.complete; it never receives this object.
            if (limit == 0L) {
                subscription.cancel();
                done = true;
                EmptySubscription.complete(downstream);
                return;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T t) {
        if (!done) {
            long current = remaining;
            // The decrement happens even for surplus items, but only an item seen while remaining
            // was positive is relayed. The item that brings it to 0 is sent first, and then
            // upstream is cancelled and completion signalled.
            long next = remaining = current - 1L;
            if (current > 0L) {
                boolean stop = next == 0L;
                downstream.onNext(t);
                if (stop) {
                    upstream.cancel();
                    onComplete();
                }
            }
        }
    }
}
