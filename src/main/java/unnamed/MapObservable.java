/*
 * Maybe operator that, on each subscription, wraps the downstream observer in a MapObserver
 * applying mapper and subscribes it to the upstream source.
 */
package unnamed;

public final class MapObservable<T, R> extends MaybeSource<T, R> {
    public final Function<? super T, ? extends R> mapper;

    @Override
    public final void subscribeActual(MaybeObserver<? super R> observer) {
        MaybeSourceBase<T> source = this.source;
        MapObserver mapObserver = new MapObserver<>(observer, this.mapper);
        ((MaybeSourceImpl) source).subscribe(mapObserver);
    }

    public MapObservable(MaybeSourceBase<T> source, Function<? super T, ? extends R> mapper) {
        super(source);
        this.mapper = mapper;
    }
}
