/*
 * On each subscription, wraps the downstream observer in a TakeSubscriber2 built with the stored
 * millisecond value and subscribes that subscriber to the upstream source.
 */
package unnamed;

public final class DelayObservable<T> extends UpstreamObservable<T, T> {
    public final long delay;

    public DelayObservable(Publisher<T> source, long durationMs) {
        super(source);
        this.delay = durationMs;
    }

    @Override
    public final void subscribeActual(Observer3<? super T> downstream) {
        source.subscribe(new TakeSubscriber2<>(downstream, this.delay));
    }

}
