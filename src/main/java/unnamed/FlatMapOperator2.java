/*
 * Flat-map operator that subscribes each downstream observer to the upstream through a
 * FlatMapObserver2 carrying the mapper and the error flag.
 */
package unnamed;

public final class FlatMapOperator2<T, R> extends UpstreamObservable<T, R> {
    public final ThrowingFunction<? super T, ? extends ResultSource<? extends R>> mapper;
    public final boolean delayErrors;

    @Override
    public final void subscribeActual(Observer3<? super R> observer) {
        source.subscribe(new FlatMapObserver2<>(observer, mapper, delayErrors));
    }

    public FlatMapOperator2(Publisher<T> source, ThrowingFunction<? super T, ? extends ResultSource<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
        // This constructor always disables delayed errors.
        this.delayErrors = false;
    }
}
