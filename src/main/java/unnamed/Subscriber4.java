/*
 * Lets one end signal through to an Emitter and disposes, alongside it, the resource held in the
 * reference. onComplete and tryOnError each swap DISPOSED into the reference with getAndSet. Of
 * several ends, even racing ones, only the caller that gets back a value other than DISPOSED
 * signals downstream and disposes the old resource; later ends find DISPOSED and stop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import com.belrorix.camerakit.internal.Emitter;

/**
 * Hands the end of a created work (completion or error) to {@link #downstream} once, and holds
 * the resource that ends with it.
 */
public final class Subscriber4 extends AtomicReference<Disposable> implements Disposable, Observer5 {
    public final Emitter downstream;

    public Subscriber4(Emitter downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        // A plain read first skips the atomic swap when the work has already ended.
        if (get() != DisposableHelper.DISPOSED) {
            Disposable previous = getAndSet(DisposableHelper.DISPOSED);
            if (previous != DisposableHelper.DISPOSED) {
                // The finally block disposes the resource even when the downstream call throws.
                try {
                    downstream.onComplete();
                } finally {
                    // previous is null when no resource was ever set, so there is nothing to
                    // dispose.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        // An error that arrives after the end is not delivered downstream but passed to
        // Preconditions2.onError.
        if (!tryOnError(error)) {
            Preconditions2.onError(error);
        }
    }

    /** Delivers {@code error} unless the work already ended; false when it had. */
    public boolean tryOnError(Throwable error) {
        if (error == null) {
            // A null error is swapped for a NullPointerException, so the downstream never receives
            // null.
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if (get() != DisposableHelper.DISPOSED) {
            Disposable previous = getAndSet(DisposableHelper.DISPOSED);
            if (previous != DisposableHelper.DISPOSED) {
                try {
                    downstream.onError(error);
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
