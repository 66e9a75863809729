/*
 * Runs an orientation listener that is given the emitter, keeping it enabled until the emitter is
 * disposed; if the listener cannot detect orientation, the emitter completes at once without
 * emitting.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class OrientationObservable<T> implements AsyncAction<Integer> {
    public final Context context;
    public final ResultFunction callbacks;

    @Override
    public final void run(final TypedObserver<Integer> emitter) {
        final OrientationListener listener =
                new OrientationListener(this, emitter, this.context);
        if (listener.canDetectOrientation()) {
            listener.enable();

            // Disposing the emitter disables the listener; the cast assumes the emitter is a
            // create-style emitter backed by an atomic reference.
            Disposable disposable = Preconditions2.disposableOf(new ListenerDisabler(listener));
            DisposableHelper.set((AtomicReference) (CreateEmitter) emitter, disposable);
            return;
        }

        emitter.onComplete();
    }

    public OrientationObservable(final Context context, final ResultFunction callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

}
