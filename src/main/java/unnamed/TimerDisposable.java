/*
 * One-shot Runnable that emits 0 to the observer and then completes, unless it was disposed first.
 * It is its own Disposable: the AtomicReference it extends holds the current Disposable, and only
 * DisposableHelper.DISPOSED counts as disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TimerDisposable extends AtomicReference<Disposable> implements Disposable, Runnable {
    public final Observer3<? super Long> observer;

    public TimerDisposable(Observer3<? super Long> observer) {
        this.observer = observer;
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference) this);
    }

    @Override // unnamed.Disposable
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!isDisposed()) {
            this.observer.onNext(Long.valueOf(0L));
            lazySet(EmptyComponent.INSTANCE);
            this.observer.onComplete();
        }
    }
}
