/*
 * Wraps a single-value source so that each success value is first handed to a callback before it
 * reaches the downstream observer. If the callback throws, the value is dropped and the throwable
 * goes downstream as an error instead. Subscription and upstream errors pass through unchanged.
 */
package unnamed;

public final class FilteredObservable3<T> extends LensNvResult<T> {
    public final Subscribable<T> source;
    /**
     * Called for every success value; it returns nothing, so a value is held back only when this
     * call throws.
     */
    public final ValueConsumer2<? super T> predicate;

    public FilteredObservable3(Subscribable<T> source, ValueConsumer2<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new FilteringObserver(observer));
    }

    public final class FilteringObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public FilteringObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            try {
                predicate.accept(value);
            } catch (Throwable t) {
                // After the throwIfFatal check, the error is delivered and the return keeps
                // onSuccess from also firing, so downstream sees exactly one terminal event.
                Preconditions2.throwIfFatal(t);
                downstream.onError(t);
                return;
            }
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
