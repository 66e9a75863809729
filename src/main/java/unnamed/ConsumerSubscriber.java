/*
 * Adapts a Subscriber to ValueConsumer2 by passing each accepted value to the downstream's onNext.
 */
package unnamed;

public final class ConsumerSubscriber<T> implements ValueConsumer2<T> {
    public final Subscriber<T> downstream;

    @Override
    public final void accept(T t) {
        downstream.onNext(t);
    }

    public ConsumerSubscriber(Subscriber<T> downstream) {
        this.downstream = downstream;
    }
}
