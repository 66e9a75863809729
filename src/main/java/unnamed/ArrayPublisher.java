/*
 * Emits the elements of a stored array to each subscriber. It uses a conditional subscription when
 * the subscriber is a Matcher2, and a plain array subscription otherwise.
 */
package unnamed;

public final class ArrayPublisher<T> extends Flowable2<T> {

    /**
     * The array reference passed to the constructor is kept as given, not copied.
     */
    public final T[] items;

    public ArrayPublisher(T[] array) {
        this.items = array;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        subscriber.onSubscribe(subscriber instanceof Matcher2 ? new ConditionalArraySubscription((Matcher2) subscriber, this.items) : new ArraySubscription(subscriber, this.items));
    }
}
