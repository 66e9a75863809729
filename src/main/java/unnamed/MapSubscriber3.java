/*
 * Maps the success value of a single-result source before passing it downstream. onSubscribe and
 * onError pass straight through, and only onSuccess goes through the mapper.
 */
package unnamed;

public final class MapSubscriber3<T, R> implements SingleObserver<T> {
    public final SingleObserver<? super R> downstream;
    public final Function<? super T, ? extends R> mapper;

    public MapSubscriber3(SingleObserver<? super R> downstream, Function<? super T, ? extends R> mapper) {
        this.downstream = downstream;
        this.mapper  = mapper;
    }
    @Override
    public final void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }
    @Override
    public final void onSuccess(T val) {
        R t;
        try {
            // A null mapped value is turned into an error here instead of being delivered.
            t = ObjectHelper.requireNonNull(this.mapper.apply(val), "The mapper function returned a null value.");
        } catch (Throwable e) {
            // Any Throwable, including the null check above, goes to PreconditionShortcuts.b and
            // then to onError; the return keeps onSuccess from also being called.
            PreconditionShortcuts.b(e);
            this.onError(e);
            return;
        }
        this.downstream.onSuccess(t);
    }
    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }
}
