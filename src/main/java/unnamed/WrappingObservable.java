/*
 * Adapts a Publisher to a MaybeObservable: each subscription wraps the observer in a
 * SingleElementSubscriber and subscribes that wrapper to the source Publisher.
 */
package unnamed;

public final class WrappingObservable<T> extends MaybeObservable<T> {
    public final Publisher<T> source;

    public WrappingObservable(Publisher<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(ResultObserver3<? super T> observer) {
        Publisher<T> flowable = this.source;
        SingleElementSubscriber<T> singleObserverSubscriber = new SingleElementSubscriber<>(observer);
        flowable.subscribe(singleObserverSubscriber);
    }
}
