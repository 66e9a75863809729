/*
 * Single result that subscribes the source with a ReduceSubscriber holding the observer, the
 * reducer and the seed. Every subscription receives the same seed object, so a mutable seed is
 * shared between subscriptions.
 */
package unnamed;

public final class ScanSubscriber<T, R> extends LensNvResult<R> {
    public final Publisher2<T> source;
    public final R seed;
    public final BiFunction<R, ? super T, R> reducer;

    public ScanSubscriber(Publisher2<T> source, R r, BiFunction<R, ? super T, R> reducer) {
        this.source = source;
        this.seed = r;
        this.reducer = reducer;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> singleObserver) {
        this.source.subscribe(new ReduceSubscriber<>(singleObserver, this.reducer, this.seed));
    }
}
