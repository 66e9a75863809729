/*
 * Reduces an upstream sequence to exactly one value for a downstream observer. The first element
 * is held, and a second element ends the sequence with an error. On completion, the held element
 * or the default value is emitted. done turns every later signal into a no-op after the first
 * terminal event.
 */
package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;
import unnamed.*;

public final class SingleElementObserver2 implements Observer2, Releasable2 {
    public final Object defaultValue;
    public final ErrorAwareObserver downstream;

    /**
     * null here means no element has arrived yet; onComplete clears the field after reading it.
     */
    public Object value;

    public boolean done;
    public Releasable2 upstream;

    public SingleElementObserver2(ErrorAwareObserver downstream, Object defaultValue) {
        this.downstream = downstream;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onSubscribe(Releasable2 d) {
        Releasable2 releasable2 = upstream;
        // The upstream is stored, and this observer passed downstream, only when
        // Observables.validate accepts the current and new subscriptions.
        if (Observables.validate(releasable2, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done)
            return;

        Object value = this.value;
        // On a second element, upstream is released and downstream gets an
        // IllegalArgumentException; for example, 1 then 2 fails at 2.
        if (value != null) {
            done = true;
            upstream.release3();
            downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            return;
        }
        this.value = t;
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            // An error after termination goes to ErrorPlugins.onError rather than downstream, so
            // downstream receives at most one onNext or onError from this observer.
            ErrorPlugins.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done)
            return;
        done = true;
        Object value = this.value;
        this.value = null;
        // For example, no element with a default of 0 emits 0, while no element with a null
        // default gives NoSuchElementException.
        if (value == null)
            value = defaultValue;
        if (value != null)
            downstream.onNext(value);
        else
            downstream.onError(new NoSuchElementException());
    }

    @Override
    public boolean isActive() {
        return upstream.isActive();
    }

    @Override
    public void release3() {
        upstream.release3();
    }
}
