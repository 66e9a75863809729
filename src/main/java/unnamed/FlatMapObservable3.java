/*
 * Flat-maps each upstream item to a maybe-style source and merges the results downstream.
 */
package unnamed;

public final class FlatMapObservable3<T, R> extends AbstractSourceOperator<T, R> {
    public final boolean delayErrors;
    public final Function5<? super T, ? extends MaybeSourceBase<? extends R>> function;
    public final int maxConcurrency;

    public FlatMapObservable3(SourceObservable<T> source, Function5<? super T, ? extends MaybeSourceBase<? extends R>> function) {
        super(source);
        this.function = function;
        // Errors are not delayed, and concurrency is unbounded through Integer.MAX_VALUE; neither
        // can be changed through this constructor.
        this.delayErrors = false;
        this.maxConcurrency = Integer.MAX_VALUE;
    }

    @Override // unnamed.SourceObservable
    public final void subscribeActual(Subscriber<? super R> subscriber) {
        this.source.subscribe(new FlatMapMaybeSubscriber(subscriber, this.function, this.delayErrors, this.maxConcurrency));
    }
}
