/*
 * Hands itself, not the upstream, to the downstream's onSubscribe, so downstream disposal and
 * disposed checks route through this wrapper to the stored upstream.
 */
package unnamed;

// Observer that forwards every event downstream and disposes through the upstream disposable.
public final class ForwardingObserver<T> implements Disposable, Observer3<T> {

    public final Observer3<? super T> downstream;

    public Disposable upstream;

    public ForwardingObserver(Observer3<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Only when validate accepts the new disposable is it stored and the downstream notified.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe((Disposable)this);
        }
    }

    @Override
    public final void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public final void dispose() {
        // Precondition: onSubscribe must have stored upstream before dispose or isDisposed is
        // called.
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }
}
