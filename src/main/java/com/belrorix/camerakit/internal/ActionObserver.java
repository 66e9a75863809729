/*
 * Passes each value through the action and forwards the result downstream; if the action throws,
 * or returns null, upstream gets release3 and the stream ends with that error.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Passes each value on through the action; an error of the action ends the stream. */
public final class ActionObserver implements ErrorAwareObserver {
    public final ErrorAwareObserver downstream;
    public final ObserverAction action;
    private boolean done;
    private Result2 upstream;

    public ActionObserver(ErrorAwareObserver downstream, ObserverAction action) {
        this.downstream = downstream;
        this.action = action;
    }

    @Override
    public void onSubscribe(Result2 s) {
        upstream = s;
        downstream.onSubscribe(s);
    }

    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }
        Object result;
        try {
            result = Preconditions2.checkNotNull(action.apply(value), "The mapper function returned a null value.");
        } catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            // Relies on onSubscribe having run first, or upstream is still null here.
            upstream.release3();
            onError(e);
            return;
        }
        downstream.onNext(result);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            return;
        }
        // Set before forwarding, so later values and repeated errors are dropped.
        done = true;
        downstream.onError(t);
    }
}
