/*
 * Passes success and error signals straight to a downstream SingleObserver. The Disposable
 * received in onSubscribe is not forwarded downstream; instead it is stored in an AtomicReference
 * that the caller supplies.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverWrapper<T> implements SingleObserver<T> {
    /**
     * Supplied by the caller, so the caller holds a handle to the current upstream Disposable.
     */
    public final AtomicReference<Disposable> disposable;
    public final SingleObserver<? super T> downstream;

    @Override
    public final void onSubscribe(Disposable d) {
        // Stores the new Disposable through DisposableHelper.replace, so the shared reference
        // points at the latest upstream.
        DisposableHelper.replace(this.disposable, d);
    }

    @Override
    public final void onSuccess(T value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    public ObserverWrapper(AtomicReference<Disposable> disposable, SingleObserver<? super T> downstream) {
        this.disposable = disposable;
        this.downstream = downstream;
    }
}
