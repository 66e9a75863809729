package com.belrorix.camerakit.internal;

import unnamed.OperationListener;

/**
 * Registers a new listener of the durations of operation {@link #a} and emits it; the listener
 * is removed when the subscription ends.
 */
public class OperationListenerOnSubscribe implements ObservableOnSubscribe {
    public final FaceTrackingActiveOperation a;

    public OperationListenerOnSubscribe(FaceTrackingActiveOperation a) {
        this.a = a;
    }

    @Override
    public final void a(ObservableEmitter observer) {
        // Each subscription gets its own new listener.
        final OperationListener listener = new OperationListener();
        // The cast holds for emitters made by ObservableOnSubscribe's default a(ItemObserver). Any
        // other emitter type throws ClassCastException.
        ObservableCreateEmitter emitter = (ObservableCreateEmitter) observer;
        if (!emitter.s()) {
            // The removal handle is attached before the listener is added, so disposing the
            // subscription takes the listener out of a.a.
            AtomicDisposableHelper.b(emitter, new DisposableHandle() {
                // Volatile, so s() sees a removal made on another thread.
                private volatile boolean removed;

                @Override
                public void d() {
                    removed = true;
                    a.a.remove(listener);
                }

                @Override
                public boolean s() {
                    return removed;
                }
            });
            a.a.add(listener);
        }
        // Checked again because the subscription may be disposed after registration. In that case
        // no listener is emitted.
        if (!emitter.s()) {
            emitter.a(listener);
        }
    }
}
