/*
 * Inner observer for a FlatMapObserver2 parent. It forwards values straight to downstream,
 * disposes the parent on error and hands control back to the parent on completion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapInnerObserver<U> extends AtomicReference<Disposable> implements Observer3<U> {
    public final Observer3<? super U> downstream;
    public final FlatMapObserver2<?, ?> parent;

    public SwitchMapInnerObserver(Observer3<? super U> downstream, FlatMapObserver2<?, ?> parent) {
        super();
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Keeps its own upstream Disposable in the AtomicReference it extends, replacing any
        // earlier one.
        DisposableHelper.replace(this, d);
    }

    @Override
    public final void onNext(U t) {
        downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable e) {
        // The parent is disposed before the error goes downstream.
        parent.dispose();
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        FlatMapObserver2<?, ?> p = parent;
        // active is cleared before drain, so the parent's drain pass sees it as free when it runs.
        p.active = false;
        p.drain();
    }
}
