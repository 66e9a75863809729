/*
 * Subscription body that does nothing when the emitter is already disposed. Otherwise it
 * dispatches a ConditionalPostAction through the lens core and stores the dispatch result as the
 * emitter's disposable, which ties the dispatched work to the emitter's lifetime. The emitter must
 * be a ResultEmitterImpl.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscribeAction implements Consumer2 {
    public final LensCore2 lensCore;
    public final ActionTarget target;
    public final Object value;
    public SubscribeAction(LensCore2 subscriber, ActionTarget target, Object value) {
        this.lensCore = subscriber;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void subscribe(ResultEmitter pending) {
        ResultEmitterImpl subscription = (ResultEmitterImpl)pending;
        if (subscription.isDisposed()) {
            return;
        }
        Observables.setDisposable(subscription, LensCore2.dispatch(this.lensCore, new ConditionalPostAction(subscription, this.target, this.value)));
    }
}
