/*
 * Subscribes to the source and turns each item into an inner Publisher through the mapper, picking
 * the observer that handles those inners by error mode.
 */
package unnamed;

/**
 * Maps the items emitted by the source ObservableSource into
 * ObservableSources.
 * @param <T> the source value type
 * @param <U> the output value type
 */
public final class FlatMapObservable6<T, U> extends UpstreamObservable<T, U> {

    public final ThrowingFunction<? super T, ? extends Publisher<? extends U>> mapper;
    public final ErrorMode2 errorMode;
    public final int prefetch;

    public FlatMapObservable6(Publisher<T> source,
                              ThrowingFunction<? super T, ? extends Publisher<? extends U>> mapper, int prefetch, ErrorMode2 errorMode) {
        super(source);
        this.mapper = mapper;
        this.errorMode = errorMode;
        // Prefetch is floored at 8: a request of 2 becomes 8, while 16 stays 16.
        this.prefetch = Math.max(8, prefetch);
    }

    @Override
    public final void subscribeActual(Observer3<? super U> t) {
        // A true result from tryScalarXMap ends here without subscribing to the source.
        if (Preconditions2.tryScalarXMap(source, t, mapper)) {
            return;
        }
        if (errorMode == ErrorMode2.IMMEDIATE) {
            // IMMEDIATE mode serializes calls to the downstream observer; the other modes use
            // FlatMapSimpleObserver, which is given true only for END.
            SerializingObserver s = new SerializingObserver<>(t);
            source.subscribe(new FlatMapObserver2<>(s, mapper, prefetch));
        } else {
            source.subscribe(new FlatMapSimpleObserver<>(t, mapper, prefetch, errorMode == ErrorMode2.END));
        }
    }
}
