/*
 * Turns a confirmed single tap or a long press into a TapEvent for the host and then finishes the
 * pending completion. Both handlers send the touch point, truncated to ints, to the consumer in
 * host.tapEvents. They then swap the emitter's held disposable for DISPOSED. The first gesture
 * completes downstream; a later gesture still sends its tap event but completes nothing.
 */
package com.belrorix.camerakit.internal;

import android.view.GestureDetector;
import android.view.MotionEvent;
import unnamed.*;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TapActivationHost host;
    public final CompletionEmitter pending;

    @Override
    public final boolean onSingleTapConfirmed( MotionEvent motionEvent ) {
        this.host.tapEvents.get().accept(new TapEvent((int)motionEvent.getX(), (int)motionEvent.getY(), "ActivateIfDeactivatedOnSingleTapAndLongPress", 8));
        // Completes the emitter once and disposes the resource it held.
        CompletionEmitterImpl emitter = (CompletionEmitterImpl) this.pending;
        Object current = emitter.get();
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (current != disposed) {
            // getAndSet makes the swap atomic, so even if both handlers race, only one sees the
            // old value and calls onComplete.
            Disposable previous = emitter.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    emitter.downstream.onComplete();
                } finally {
                    // The held resource is disposed even if onComplete throws.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
        // Returning true marks the single tap as handled.
        return true;
    }

    @Override
    public final void onLongPress( MotionEvent motionEvent ) {
        this.host.tapEvents.get().accept(new TapEvent((int)motionEvent.getX(), (int)motionEvent.getY(), "ActivateIfDeactivatedOnSingleTapAndLongPress", 8));
        // Completes the emitter once and disposes the resource it held.
        CompletionEmitterImpl emitter = (CompletionEmitterImpl) this.pending;
        Object current = emitter.get();
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (current != disposed) {
            Disposable previous = emitter.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    emitter.downstream.onComplete();
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
    }

    public GestureListener(TapActivationHost host, CompletionEmitter pending) {
        super();
        this.host = host;
        this.pending = pending;
    }
}
