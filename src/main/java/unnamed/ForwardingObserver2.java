/*
 * Passes every success, error and completion straight to the downstream observer, while the
 * subscription's Disposable is put into an AtomicReference supplied by the caller and shared with
 * it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver2<T> implements ResultObserver3<T> {
    public final ResultObserver3<? super T> downstream;
    public final AtomicReference<Disposable2> disposable;

    public ForwardingObserver2(ResultObserver3<? super T> observer, AtomicReference<Disposable2> disposable) {
        this.downstream = observer;
        this.disposable = disposable;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The incoming Disposable goes into the caller's shared reference rather than into a field
        // of this observer.
        DisposableHelper.replace(this.disposable, d);
    }

    @Override
    public final void onSuccess(T t) {
        this.downstream.onSuccess(t);
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
