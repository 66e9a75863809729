/*
 * Adapts an Observer-style source to a Subscriber: onSubscribe keeps the source's Disposable and
 * hands this object to the subscriber as its Subscription, each signal is passed straight through,
 * and cancel disposes the kept Disposable.
 */
package unnamed;

public final class ForwardingSubscriber<T> implements Observer<T>, Subscription {
    public final Subscriber<? super T> subscriber;

    public Disposable subscription;

    public ForwardingSubscriber(Subscriber<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void request(long n) {
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        this.subscription = subscription;
        subscriber.onSubscribe(this);
    }

    @Override
    public final void onError(Throwable throwable) {
        Subscriber<? super T> subscriber = this.subscriber;
        subscriber.onError(throwable);
    }

    @Override
    public final void onComplete() {
        subscriber.onComplete();
    }

    @Override
    public final void onNext(T next) {
        subscriber.onNext(next);
    }

    @Override
    public final void cancel() {
        // cancel must come after onSubscribe, since before that the subscription field is still
        // null.
        Disposable current = subscription;
        current.dispose();
    }
}
