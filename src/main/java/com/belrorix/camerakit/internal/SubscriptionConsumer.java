/*
 * On subscription, submits a ProcessingTask carrying the emitter, handler and payload to the
 * executor. The handle returned by the submit is set as the emitter's disposable.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscriptionConsumer implements Consumer2 {
    public final LensCore2 executor;
    public final Object payload;
    public final SessionProcessor handler;

    public SubscriptionConsumer(LensCore2 executor, SessionProcessor handler, Object payload) {
        this.executor = executor;
        this.payload = payload;
        this.handler = handler;
    }

    @Override
    public final void accept(Emitter2 caller) {
        SafeEmitter emitter = (SafeEmitter) caller;
        // Does not submit any work if the subscriber has already disposed.
        if (emitter.isDisposed()) {
            return;
        }

        Observables.setDisposable(emitter, LensCore2.submit(this.executor, new ProcessingTask(emitter, handler, payload)));
    }
}
