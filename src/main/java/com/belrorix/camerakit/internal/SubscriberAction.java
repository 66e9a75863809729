/*
 * Emitter callback that posts a PostIfNotDisposedAction3, carrying the stored operation and input,
 * to the lens core and links the returned handle to the emitter.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscriberAction implements Consumer2 {
    public final LensCore2 lensCore;
    public final Object input;
    public final SoundEffectOperation operation;

    public SubscriberAction(LensCore2 lensCore, SoundEffectOperation operation, Object input) {
        super();
        this.lensCore = lensCore;
        this.input = input;
        this.operation = operation;
    }

    @Override
    public final void accept(Emitter subscriber) {
        final DisposableEmitter singleEmitter = (DisposableEmitter) subscriber;
        // If the subscriber is already disposed, it returns here and nothing is posted.
        if (singleEmitter.isDisposed()) {
            return;
        }

        final PostIfNotDisposedAction3 action = new PostIfNotDisposedAction3(singleEmitter, this.operation, this.input);
        // The handle returned by post becomes the emitter's disposable, so disposing the emitter
        // reaches the posted work.
        Observables.setDisposable(singleEmitter, LensCore2.post(this.lensCore, action));
    }
}
