/*
 * Runs a consumer on the subscription before passing it on; if the consumer throws, the
 * subscription is released, the downstream gets the error through EmptyDisposables, later values
 * are dropped and later errors go to the global handler.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class GuardedObserver implements ErrorAwareObserver {
    public final ErrorAwareObserver downstream;
    public final ValueConsumer3 consumer;
    /**
     * Set when the consumer throws and never cleared.
     */
    public boolean failed;

    public GuardedObserver(ErrorAwareObserver downstream, ValueConsumer3 consumer) {
        this.downstream = downstream;
        this.consumer = consumer;
    }

    @Override
    public final void onSubscribe(Result2 s) {
        try {
            this.consumer.accept(s);
        } catch (Throwable t) {
            FatalErrors.throwIfFatal(t);
            this.failed = true;
            s.release3();
            // Return here so the downstream never receives this subscription.
            EmptyDisposables.error(t, this.downstream);
            return;
        }

        // Reached only when the consumer returned normally.
        downstream.onSubscribe(s);
    }

    @Override
    public final void onNext(Object value) {
        if (failed) return;
        downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        if (failed) {
            GlobalErrorHandler.onError(error);
            return;
        }
        downstream.onError(error);
    }
}
