/*
 * Relays a Maybe's success and completion unchanged, but turns each error the predicate accepts
 * into a completion. It sits between upstream and downstream and hands itself to the downstream as
 * the Disposable. As a result, dispose and isDisposed forward to the upstream handle captured in
 * onSubscribe. A predicate that throws makes the downstream fail with both the original error and
 * the predicate's error.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ClosingObserver2 implements MaybeObserver, Disposable {
    public Disposable upstream;
    public final MaybeObserver downstream;
    public final Predicate predicate;

    public ClosingObserver2(MaybeObserver onCatch, Predicate predicate) {
        this.downstream = onCatch;
        this.predicate = predicate;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The handle is stored, and this observer passed downstream, only when validate accepts
        // it; downstream cancellation then reaches upstream through this object.
        if (DisposableHelper.validate(this.upstream, disposable)) {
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
     * Before onSubscribe, upstream is null, so this and isDisposed throw NullPointerException.
     */
    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    /** Errors accepted by the predicate complete the downstream instead of failing it. */
    @Override
    public final void onError(Throwable error) {
        boolean complete;
        try {
            // The predicate decides per error: true completes the downstream quietly, false
            // forwards the same error.
            complete = this.predicate.test(error);
        } catch (Throwable testError) {
            FatalErrors.throwIfFatal(testError);
            // Both errors are reported together, so the original failure is not lost when the
            // predicate itself fails; the return keeps a second terminal signal from being sent.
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
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
