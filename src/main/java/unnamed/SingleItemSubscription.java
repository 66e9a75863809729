/*
 * Delivers one value and then completion on the first positive request. Later requests do nothing,
 * and cancel does nothing either.
 */
package unnamed;

public final class SingleItemSubscription<T> implements Subscription2 {

    public final T value;
    public final Subscriber<? super T> subscriber;
    public boolean emitted;

    public SingleItemSubscription(T value, Subscriber<? super T> subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }

    @Override
    public final void request(long size) {
        // Zero or negative requests are ignored without any error signal.
        if (size <= 0) {
            return;
        }
        // The flag is set before onNext, so a request made from inside onNext cannot emit the
        // value a second time.
        if (!emitted) {
            emitted = true;
            Subscriber<? super T> subscriber = this.subscriber;
            subscriber.onNext(value);
            subscriber.onComplete();
        }
    }

    @Override
    public final void cancel() {
    }
}
