package unnamed;

import com.belrorix.camerakit.internal.SubscriptionHelper;

/** A stream that its subscribers pull from; subclasses deliver the items. */
public abstract class Flowable2<T> implements Publisher<T> {
    /** Delivers this stream's items to one subscriber; {@link #subscribe(Subscriber)} hands each one here. */
    public abstract void subscribeActual(Subscriber<? super T> subscriber);

    public final void subscribe(Subscriber<? super T> subscriber) {
        Preconditions3.checkNotNull(subscriber, "s is null");
        subscribeActual(subscriber);
    }

    /** An observer takes every item: it requests all of them, and disposing it cancels the stream. */
    @Override
    public void subscribe(Observer3<? super T> observer) {
        subscribe(new ObserverToSubscriber<T>(observer));
    }

    /** Hands this stream to the transformer and returns what it makes of it. */
    public final <R> Publisher<R> compose(StreamTransformer3<? super T, ? extends R> transformer) {
        return (Publisher<R>) transformer.transform((Flowable2) this);
    }

    /**
     * Subscribes an observer to a flowable: it requests every item at once and forwards what arrives;
     * disposing it cancels the subscription.
     */
    public static final class ObserverToSubscriber<T> implements Subscriber<T>, Disposable {
        public final Observer3<? super T> downstream;
        public Subscription2 upstream;
        public volatile boolean disposed;

        public ObserverToSubscriber(Observer3<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Subscription2 subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                this.upstream.cancel();
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
