/*
 * Relays a primary source and, only if that source completes without emitting anything, subscribes
 * itself to the fallback and relays that instead. The same instance serves both sources, with
 * onSubscribe replacing the held disposable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConcatObserver<T> implements Observer3<T> {
    public final Observer3<? super T> downstream;
    public final Publisher<? extends T> fallbackSource;
    public boolean inPrimary;
    public final AtomicDisposable2 disposable;

    public ConcatObserver(Observer3<? super T> actual, Publisher<? extends T> other) {
        this.downstream = actual;
        this.fallbackSource = other;
        this.inPrimary = true;
        this.disposable = new AtomicDisposable2();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.replace((AtomicReference) this.disposable, d);
    }

    @Override
    public final void onNext(T value) {
        if (this.inPrimary) {
            this.inPrimary = false;
        }
        this.downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable t) {
        this.downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        // inPrimary is still true only when no item arrived, so an empty primary switches to the
        // fallback; clearing it first makes the fallback's own completion reach the downstream.
        if (this.inPrimary) {
            this.inPrimary = false;
            this.fallbackSource.subscribe(this);
        } else {
            this.downstream.onComplete();
        }
    }
}
