/*
 * Bridges a single-result source to an Observer3. Success and error go to the inherited emitValue
 * and emitError, and completion is forwarded only while the state passes its mask check. Disposing
 * also disposes the upstream.
 */
package unnamed;

public final class BufferingObserver<T> extends SingleItemQueue<T> implements ResultObserver3<T> {
    public Disposable upstream;

    @Override
    public final void onComplete() {
        // The state is set to 2 before forwarding, so a later repeated onComplete fails the mask
        // check and is dropped.
        if ((this.get() & 54) == 0) {
            this.lazySet(2);
            this.downstream.onComplete();
        }

    }

    public BufferingObserver(Observer3<? super T> downstream) {
        super(downstream);
    }

    @Override
    public final void onSubscribe(Disposable s) {
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            // Downstream receives this object rather than upstream, so its dispose also reaches
            // upstream through dispose(), which needs onSubscribe to have run first.
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public final void onSuccess(T t) {
        this.emitValue(t);
    }

    @Override
    public final void onError(Throwable t) {
        this.emitError(t);
    }

    @Override
    public final void dispose() {
        super.dispose();
        this.upstream.dispose();
    }
}
