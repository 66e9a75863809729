/*
 * Defers work until subscription: each subscriber causes a fresh subscription to the source,
 * through an observer that wraps that subscriber together with mapper.
 */
package unnamed;

public final class ObservableFlatMap<T, R> extends LensNvResult<R> {
    public final ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper;
    public final Subscribable<? extends T> source;

    public ObservableFlatMap(Subscribable<? extends T> source, ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> singleObserver) {
        this.source.subscribe(new SingleFlatMapObserver2<>(singleObserver, this.mapper));
    }
}
