/*
 * Handles a subscription by casting the observer to ObserverHandle and, unless it is already
 * active, scheduling a SourceSubscriptionTask for source and downstream on the worker, then
 * storing the returned task in the handle through SubscriptionHelper.set.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ObserverSubscriptionHandler implements Consumer2 {
    public final LensCore2 worker;
    public final Object source;
    public final SubscriptionSource downstream;

    public ObserverSubscriptionHandler(LensCore2 worker, SubscriptionSource downstream, Object source) {
        this.worker = worker;
        this.source = source;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(ResultObserver observer) {
        // Any observer of another type fails here with ClassCastException.
        ObserverHandle handle = (ObserverHandle) observer;
        if (handle.isActive()) {
            // An active handle is left alone, so nothing is scheduled for it.
            return;
        }
        SubscriptionHelper.set(handle, LensCore2.schedule(this.worker, new SourceSubscriptionTask(handle, this.downstream, this.source)));
    }
}
