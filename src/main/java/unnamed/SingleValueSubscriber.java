/*
 * Turns an Observer3 stream into a single result: it keeps only the latest onNext value and, on
 * completion, reports it with onSuccess, or calls onComplete when none arrived.
 */
package unnamed;

public final class SingleValueSubscriber<T> implements Disposable, Observer3<T> {
    public Disposable upstream;
    public final ResultObserver3<? super T> downstream;
    public T value;

    @Override
    public final void onSubscribe(Disposable subscription) {
        if (DisposableHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public final void onError(Throwable exception) {
        this.upstream = DisposableHelper.DISPOSED;
        this.value = null;
        this.downstream.onError(exception);
    }

    @Override
    public final void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        T it = this.value;
        if (it != null) {
            // Cleared before emitting, so the value is not retained after delivery.
            this.value = null;
            this.downstream.onSuccess(it);
        } else {
            this.downstream.onComplete();
        }

    }

    @Override
    public final void onNext(T t) {
        // Overwrites earlier values: onNext(1), onNext(2), onComplete yields onSuccess(2).
        this.value = t;
    }

    @Override
    public final void dispose() {
        // upstream is null until onSubscribe, so dispose must not be called before it.
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream == DisposableHelper.DISPOSED;
    }

    public SingleValueSubscriber(ResultObserver3<? super T> downstream) {
        this.downstream = downstream;
    }
}
