package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Relays a source that is subscribed on a scheduler; it holds the scheduled task, and its
 * upstream once subscribed, and disposes both. */
public final class SubscribeObserver<T> extends AtomicReference<Disposable> implements Observer3<T>, Disposable {
    public final Observer3<? super T> downstream;
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public SubscribeObserver(Observer3<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public final void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
