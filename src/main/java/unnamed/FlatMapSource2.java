/*
 * Flowable stage pairing an upstream source with a mapper from items to publishers; each
 * downstream subscription wraps the subscriber and mapper in a switch-map subscriber and
 * subscribes it to the source.
 */
package unnamed;

public final class FlatMapSource2<T, R> extends FlowableSource<R> {
    public final ThrowingFunction<? super T, ? extends Publisher2<? extends R>> mapper;

    public final Subscribable<T> source;

    public FlatMapSource2(Subscribable<T> subscribable, ThrowingFunction<? super T, ? extends Publisher2<? extends R>> mapper) {
        this.source = subscribable;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Subscriber<? super R> subscriber) {
        this.source.subscribe(new SwitchMapSubscriber<>(subscriber, this.mapper));
    }
}
