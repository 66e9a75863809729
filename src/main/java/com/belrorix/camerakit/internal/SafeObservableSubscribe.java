/*
 * Completable that hands a fresh emitter to a callback after announcing the emitter through
 * onSubscribe. If the callback throws, the error goes downstream once, unless the emitter is
 * already disposed. In that case it goes to ErrorPlugins instead.
 */
package com.belrorix.camerakit.internal;

public final class SafeObservableSubscribe extends CompletableBase {
    public final ResultCallback callback;

    public SafeObservableSubscribe(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void subscribeActual(SafeObserver observer) {
        CreateEmitter emitter = new CreateEmitter(observer);
        // onSubscribe comes first, so the downstream can dispose the emitter before or while the
        // callback runs.
        observer.onSubscribe(emitter);
        try {
            this.callback.onResult(emitter);
        } catch (Throwable e) {
            // Errors that throwIfFatal treats as fatal leave here and are never delivered
            // downstream.
            ExceptionUtils.throwIfFatal(e);
            Object current = emitter.get();
            SubscriptionHelper disposed = SubscriptionHelper.DISPOSED;
            Releasable2 andSet;
            int delivered;
            // getAndSet swaps in DISPOSED atomically, so at most one path delivers the error. The
            // previous resource, if any, is released even when onError itself throws.
            if (current != disposed && (andSet = (Releasable2) emitter.getAndSet(disposed)) != disposed) {
                try {
                    emitter.downstream.onError(e);
                } finally {
                    if (andSet != null) {
                        andSet.release3();
                    }
                }
                delivered = 1;
            } else {
                delivered = 0;
            }
            // An error that arrives after disposal is not dropped; it is routed to ErrorPlugins.
            if (delivered == 0) {
                ErrorPlugins.onError(e);
            }
        }
    }

}
