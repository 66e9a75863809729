/*
 * Subscribes to the wrapped source through a PredicatedErrorObserver built from the downstream
 * observer and the Throwable filter stored in fallback.
 */
package unnamed;

public final class OnErrorResumeObservable2<T> extends MaybeSource<T, T> {
    public final Filter<? super Throwable> fallback;

    public OnErrorResumeObservable2(MaybeSourceBase<T> source, Filter<? super Throwable> predicate) {
        super(source);
        this.fallback = predicate;
    }

    @Override
    public final void subscribeActual(ResultObserver3<? super T> observer) {
        ((SourceBase) this.source).subscribe(new PredicatedErrorObserver(observer, this.fallback));
    }
}
