/*
 * Maps each upstream item to a maybe-style source through mapper and lets a MaybeFlatMapObserver
 * subscribe to those sources, forwarding their results to the downstream observer.
 */
package unnamed;

public final class ConcatMapOperator<T, R> extends UpstreamObservable<T, R> {

    public final ThrowingFunction<? super T, ? extends MaybeSourceBase<? extends R>> mapper;
    public final boolean delayErrors;

    public ConcatMapOperator(Publisher<T> source, ThrowingFunction<? super T, ? extends MaybeSourceBase<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
        // This operator never delays errors, because the constructor always sets delayErrors to
        // false.
        this.delayErrors = false;
    }

    @Override
    public final void subscribeActual(Observer3<? super R> observer) {
        source.subscribe(new MaybeFlatMapObserver<T, R>(observer, mapper, delayErrors));
    }

}
