/*
 * Passes subscription and completion straight to the downstream. On error, it asks the parent's
 * predicate whether to turn that error into a normal completion.
 */
package com.belrorix.camerakit.internal;

/** Relays a completable; an error that the parent's predicate accepts completes the downstream
 * instead. */
public final class FilteringCompletableObserver implements SafeObserver {
    public final ObserveOnSource parent;
    public final SafeObserver downstream;

    public FilteringCompletableObserver(ObserveOnSource parent, SafeObserver downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Result2 disposable) {
        downstream.onSubscribe(disposable);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        boolean complete;
        // If the predicate itself throws, fatal errors are rethrown; any other failure is sent
        // downstream together with the original error as a MultipleErrorsException.
        try {
            complete = parent.scheduler.test(error);
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            downstream.onError(new MultipleErrorsException(error, e));
            return;
        }
        // true completes the downstream quietly, while false passes the original error on
        // unchanged.
        if (complete) {
            downstream.onComplete();
        } else {
            downstream.onError(error);
        }
    }
}
