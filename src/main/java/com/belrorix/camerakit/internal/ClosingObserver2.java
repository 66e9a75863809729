package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Passes every signal through, except errors the predicate accepts, which complete downstream
 * instead.
 */
public final class ClosingObserver2 implements Observer3, ErrorAwareObserver, Result2 {
    public Result2 upstream;
    public final Observer3 downstream;
    public final Predicate predicate;

    public ClosingObserver2(Observer3 onCatch, Predicate predicate) {
        this.downstream = onCatch;
        this.predicate = predicate;
    }

    @Override
    public final void onSubscribe(Result2 disposable) {
        // Only a subscription accepted by validate is stored and handed on.
        if (Observables.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    /**
     * Before onSubscribe, upstream is null, so this and isActive throw NullPointerException.
     */
    @Override
    public final void release3() {
        this.upstream.release3();
    }

    /** Errors accepted by the predicate complete the downstream instead of failing it. */
    @Override
    public final void onError(Throwable error) {
        boolean complete;
        try {
            // If the predicate throws, downstream receives a CompositeException holding both the
            // original and the predicate error.
            complete = this.predicate.test(error);
        } catch (Throwable testError) {
            RxErrors.throwIfFatal(testError);
            this.downstream.onError(new CompositeException(error, testError));
            return;
        }
        if (complete) {
            this.downstream.onComplete();
        } else {
            this.downstream.onError(error);
        }
    }

    @Override
    public final boolean isActive() {
        return this.upstream.isActive();
    }
}
