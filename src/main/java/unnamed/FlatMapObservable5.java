/*
 * Flowable that maps each source item to a publisher and merges their items. A scalar source is
 * mapped directly by tryScalarXMapSubscribe; any other source gets a flat-map subscriber.
 */
package unnamed;

public final class FlatMapObservable5<T, U> extends AbstractFlowable<U> {
    public final Publisher2<T> source;
    public final ThrowingFunction<? super T, ? extends Publisher2<? extends U>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final int prefetch;

    @Override
    public final void subscribeActual(Subscriber<? super U> subscriber) {
        if (Preconditions2.tryScalarXMapSubscribe(this.source, subscriber, this.mapper)) {
            return;
        }
        this.source.subscribe(FlatMapOperator.createSubscriber(subscriber, this.mapper, this.delayErrors, this.maxConcurrency, this.prefetch));
    }

    public FlatMapObservable5(Publisher2<T> source, ThrowingFunction<? super T, ? extends Publisher2<? extends U>> mapper) {
        this.source = source;
        this.mapper = mapper;
        // Fixed settings: errors are not delayed, concurrency is unbounded and the prefetch is
        // one.
        this.delayErrors = false;
        this.maxConcurrency = Integer.MAX_VALUE;
        this.prefetch = 1;
    }
}
