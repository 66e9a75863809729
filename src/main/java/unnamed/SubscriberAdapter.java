/*
 * Subscribes to its upstream source, wrapping each observer in a ForwardingObserver.
 */
package unnamed;

public final class SubscriberAdapter<T> extends UpstreamObservable<T, T> {
    public SubscriberAdapter(Publisher<T> upstream) {
        super(upstream);
    }

    @Override
    public final void subscribeActual(Observer3<? super T> observer) {
        source.subscribe(new unnamed.ForwardingObserver<>(observer));
    }
}
