/*
 * Runnable that delivers 0L as a success to its SingleObserver when run. The AtomicReference it
 * extends holds the Disposable that dispose and isDisposed act on through DisposableHelper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedEmitter2 extends AtomicReference<Disposable> implements Disposable, Runnable {
    public final SingleObserver<? super Long> observer;

    public DelayedEmitter2(SingleObserver<? super Long> observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        this.observer.onSuccess(Long.valueOf(0L));
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference) this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
