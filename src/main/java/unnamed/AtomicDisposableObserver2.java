/*
 * Forwards completion to the wrapped observer at most once. The held resource is kept in this
 * object's own atomic reference, which also serves as its disposed flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver2<T> extends AtomicReference<Disposable> implements Disposable, Emitter2<T> {
    public final ResultObserver3<? super T> actual;

    public AtomicDisposableObserver2(ResultObserver3<? super T> actual) {
        this.actual = actual;
    }

    public void onComplete() {
        if (get() != DisposableHelper.DISPOSED) {
            // Only the caller whose getAndSet swaps in DISPOSED delivers onComplete, so racing
            // completions and disposals cannot deliver twice; the get check above only skips the
            // swap when disposal has already happened.
            Disposable d = getAndSet(DisposableHelper.DISPOSED);
            if (d != DisposableHelper.DISPOSED) {
                try {
                    actual.onComplete();
                } finally {
                    // The previous resource is released after the downstream call, even if that
                    // call throws; null means no resource was ever set.
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public String toString() {
        return String.format("", AtomicDisposableObserver2.class.getSimpleName(), super.toString());
    }
}
