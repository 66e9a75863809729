/*
 * Single result that subscribes its source with a SingleFlatMapObserver, which wraps the
 * downstream observer together with the mapper.
 */
package unnamed;

public final class FlatMapSource<T, R> extends LensNvResult<R> {
    public final MaybeSourceBase<T> source;
    public final ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper;

    public FlatMapSource(MaybeSourceBase<T> source, ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeCore(SingleObserver<? super R> singleObserver) {
        MaybeSourceBase<T> source = this.source;
        SingleFlatMapObserver observer = new SingleFlatMapObserver<>(singleObserver, this.mapper);
        ((OptionalResult) source).subscribeCore(observer);
    }
}
