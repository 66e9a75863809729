/*
 * Passes onSubscribe and onComplete straight to the downstream observer and filters errors through
 * the filter's predicate. An error the predicate accepts turns into onComplete, and any other
 * error is forwarded unchanged. If the predicate itself throws, Marker4.throwIfFatal is called on
 * that throwable, and downstream then receives a NoOp1 holding both the original error and the
 * predicate's.
 */
package com.belrorix.camerakit.internal;

public final class ErrorPredicateObserver implements SafeObserver {

    public final ObserveOnSource filter;
    public final SafeObserver downstream;

    public ErrorPredicateObserver(ObserveOnSource filter, SafeObserver downstream) {
        this.filter = filter;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Result2 e) {
        this.downstream.onSubscribe(e);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        boolean testResult;

        try {
            testResult = this.filter.predicate.test(e);
        } catch (Throwable error) {
            Marker4.throwIfFatal(error);
            this.downstream.onError(new NoOp1(e, error));
            return;
        }

        // errors accepted by the predicate end the stream normally
        if (testResult) {
            this.downstream.onComplete();
        } else {
            this.downstream.onError(e);
        }

    }
}
