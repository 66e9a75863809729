package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes the inner subscriber to the source each time a value arrives,
 * unless the upstream has been cancelled.
 *
 * @param <T> the type of the source items
 * @param <U> the type of the other items
 */
public final class DrainSubscriber<T, U> extends AtomicInteger implements Subscription2, Consumer2<Object> {

    public final AtomicLong requested;
    public final Publisher2<T> source;
    public RequestCountingSubscriber<T, U> inner;

    public final AtomicReference<Subscription2> upstream;

    public DrainSubscriber(Publisher2<T> source) {
        this.source = source;
        this.upstream = new AtomicReference<>();
        this.requested = new AtomicLong();
    }

    @Override
    public final void request(long n) {
        SubscriptionUtil.deferredRequest(upstream, requested, n);
    }

    @Override
    public final void onSubscribe(Subscription2 subscription) {
        SubscriptionUtil.deferredSetOnce(upstream, requested, subscription);
    }

    @Override
    public final void onError(Throwable e) {
        inner.cancel();
        inner.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        inner.cancel();
        inner.downstream.onComplete();
    }

    @Override
    public final void onNext(Object value) {
        if (getAndIncrement() == 0) {
            do {
                if (upstream.get() == SubscriptionUtil.CANCELLED) {
                    return;
                }

                this.source.subscribe(this.inner);
            } while(decrementAndGet() != 0);
        }
    }

    @Override
    public final void cancel() {
        SubscriptionUtil.cancel(this.upstream);
    }

}
