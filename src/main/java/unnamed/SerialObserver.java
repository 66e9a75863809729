/*
 * An observer that passes success, error and completion straight to the wrapped observer and keeps
 * its upstream Disposable in its own atomic reference. dispose releases both that upstream and a
 * separate AtomicDisposable2 it owns, while isDisposed reflects only the upstream reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SerialObserver<T> extends AtomicReference<Disposable> implements Disposable, ResultObserver3<T> {
    public final ResultObserver3<? super T> actual;
    public final AtomicDisposable2 serial;

    public SerialObserver(ResultObserver3<? super T> actual) {
        this.actual = actual;
        serial = new AtomicDisposable2();
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.b(this, d);
    }

    @Override
    public void onSuccess(T value) {
        actual.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        actual.onError(e);
    }

    @Override
    public void onComplete() {
        actual.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        serial.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
