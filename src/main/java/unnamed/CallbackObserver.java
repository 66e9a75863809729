/*
 * Single-value observer that routes one success or one error to the matching Consumer. The
 * AtomicReference it extends holds the upstream Disposable and is set to DISPOSED before either
 * callback runs, so isDisposed reports true from then on.
 */
package unnamed;
import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements Disposable, Subscription4, SingleObserver<T> {
    public final Consumer<? super Throwable> onError;
    public final Consumer<? super T> onSuccess;

    public CallbackObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.b(this, d);
    }

    @Override
    public final void onSuccess(T value) {
        // Marked disposed before the callback, so isDisposed is already true while it runs.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onSuccess.accept(value);
        } catch (Throwable t) {
            Preconditions2.throwIfFatal(t);
            Preconditions2.onError(t);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference) this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onError.accept(error);
        } catch (Throwable t) {
            Preconditions2.throwIfFatal(t);
            // The original error is kept alongside the callback's own failure by wrapping both in
            // a CompositeException.
            Preconditions2.onError(new CompositeException(error, t));
        }
    }
}
