/*
 * Stream operator that subscribes the upstream through a FallbackSubscriber, which also carries
 * the other publisher.
 */
package unnamed;

public final class ConcatSource<T> extends AbstractSourceOperator<T, T> {
    public final Publisher2<? extends T> other;

    public ConcatSource(StreamSource<T> source, Publisher2<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeCore(Subscriber<? super T> subscriber) {
        FallbackSubscriber fallback = new FallbackSubscriber<>(subscriber, this.other);
        // The downstream gets the fallback's arbiter as its subscription before the upstream is
        // subscribed.
        subscriber.setSubscription(fallback.arbiter);
        this.upstream.subscribe(fallback);
    }
}
