/*
 * Single observer that relays subscription, success and error to a downstream observer and is
 * itself the downstream's disposable. After either terminal signal, upstream is replaced by
 * DISPOSED, so later dispose and isDisposed calls go to that marker.
 */
package unnamed;

public final class DisposingObserver<T> implements Disposable2, SingleObserver2<T> {
    public final ResultObserver3<? super T> downstream;
    public Disposable upstream;

    public DisposingObserver(ResultObserver3<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only a subscription that validate accepts is stored; the downstream is handed this
        // wrapper, not the raw upstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(T t) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onSuccess(t);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(throwable);
    }

    @Override
    public final void dispose() {
        // Requires onSubscribe to have run first, because upstream starts out null.
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
