package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The inner observer of {@link SwitchMapCompletableObserver}: holds the current completable's
 * disposable and, when that completable ends, clears itself from the parent's inner slot. A
 * completion ends the parent only once the parent's upstream is done; an error ends it at once
 * unless the parent delays errors. Signals of an inner that is no longer current are dropped.
 */
public final class SwitchInner extends AtomicReference<Disposable> implements CompletableObserver2 {
    public final SwitchMapCompletableObserver<?> parent;

    public SwitchInner(SwitchMapCompletableObserver<?> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        SwitchMapCompletableObserver<?> p = this.parent;
        if (p.inner.compareAndSet(this, null) && p.done) {
            Throwable ex = ExceptionHelper.terminate(p.errors);
            if (ex == null) {
                p.downstream.onComplete();
            } else {
                p.downstream.onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        SwitchMapCompletableObserver<?> p = this.parent;
        if (p.inner.compareAndSet(this, null) && ExceptionHelper.addThrowable(p.errors, e)) {
            if (p.delayErrors) {
                if (p.done) {
                    p.downstream.onError(ExceptionHelper.terminate(p.errors));
                }
            } else {
                p.dispose();
                Throwable ex = ExceptionHelper.terminate(p.errors);
                if (ex != ExceptionHelper.TERMINATED) {
                    p.downstream.onError(ex);
                }
            }
        } else {
            Preconditions2.onError(e);
        }
    }
}
