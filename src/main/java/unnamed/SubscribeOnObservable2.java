/*
 * Single-style source that, for each subscriber, wraps the observer and the onSubscribe consumer
 * in a new SubscribeHookObserver and subscribes that wrapper to the source.
 */
package unnamed;

public final class SubscribeOnObservable2<T> extends LensNvResult<T> {
    public final Subscribable<T> source;
    public final ValueConsumer2<? super Disposable> onSubscribe;

    public SubscribeOnObservable2(Subscribable<T> source2, ValueConsumer2<? super Disposable> onSubscribe2) {
        this.source = source2;
        this.onSubscribe = onSubscribe2;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> s) {
        this.source.subscribe(new SubscribeHookObserver<>(s, this.onSubscribe));
    }
}
