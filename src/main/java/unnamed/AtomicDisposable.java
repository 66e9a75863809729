/*
 * Observer for a completable-style source that keeps the upstream Disposable in itself as an
 * atomic reference, so disposing this object disposes the upstream. Completion and error only mark
 * it disposed, and errors then go to the global error handler wrapped in OnErrorNotImplemented.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Disposable> implements Disposable, Subscription4, Emitter {

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onComplete() {
        // lazySet stores the disposed marker without disposing the upstream, because the source
        // has already finished.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        Preconditions2.onError(new OnErrorNotImplemented(error));
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference) this);
    }

    @Override
    public final boolean isDisposed() {
        boolean disposed;
        if (get() == DisposableHelper.DISPOSED) {
            disposed = true;
        } else {
            disposed = false;
        }

        return disposed;
    }
}
