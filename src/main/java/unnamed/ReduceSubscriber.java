/*
 * Reduces an upstream sequence to one value that starts from a seed and is sent to a
 * SingleObserver. A non-null accumulator marks the subscriber as active. Each terminal signal sets
 * it to null, so later signals are ignored, and a null seed means nothing is ever delivered.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ReduceSubscriber<T, R> implements Disposable, Consumer2<T> {
    public final SingleObserver<? super R> downstream;
    public R accumulator;
    public final BiFunction<R, ? super T, R> reducer;
    public Subscription2 upstream;

    public ReduceSubscriber(SingleObserver<? super R> singleObserver, BiFunction<R, ? super T, R> biFunction, R r) {
        this.downstream = singleObserver;
        this.accumulator = r;
        this.reducer = biFunction;
    }

    @Override
    public final void onSubscribe(Subscription2 subscription2) {
        // The subscription is adopted only when SubscriptionUtils.validate accepts it. All items
        // are then requested, because the reduction has to see every item.
        if (SubscriptionUtils.validate(this.upstream, subscription2)) {
            this.upstream = subscription2;
            this.downstream.onSubscribe(this);
            subscription2.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.accumulator != null) {
            this.accumulator = null;
            this.upstream = SubscriptionUtils.CANCELLED;
            this.downstream.onError(th);
            return;
        }
        // Errors that arrive after termination are passed to Preconditions2.onError instead of the
        // downstream.
        Preconditions2.onError(th);
    }

    @Override
    public final void onComplete() {
        R r = this.accumulator;
        if (r != null) {
            this.accumulator = null;
            this.upstream = SubscriptionUtils.CANCELLED;
            this.downstream.onSuccess(r);
        }
    }

    @Override
    public final void onNext(T t) {
        R r = this.accumulator;
        if (r != null) {
            try {
                // A reducer that returns null becomes an error here, which keeps null free to mean
                // "terminated".
                this.accumulator = Preconditions3.checkNotNull(this.reducer.apply(r, t), "The reducer returned a null value");
            } catch (Throwable th) {
                Preconditions2.throwIfFatal(th);
                // Upstream is cancelled before onError, which then clears the accumulator so no
                // further items are folded.
                this.upstream.cancel();
                onError(th);
            }
        }
    }

    @Override
    public final void dispose() {
        this.upstream.cancel();
        this.upstream = SubscriptionUtils.CANCELLED;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream == SubscriptionUtils.CANCELLED;
    }
}
