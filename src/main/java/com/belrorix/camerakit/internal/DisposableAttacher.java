/*
 * Subscribes a new Listener to an emitter, tracks it in the shared subscriptions, and gives the
 * emitter a disposable built around a ListenerRemover for that listener.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DisposableAttacher implements SubscriptionFactory {
    public final OperationWrapper subscriptions;

    @Override
    public final void subscribe(EventSink db) {
        Listener subscription = new Listener();
        ObservableSource2 emitter = (ObservableSource2) db;
        if (!emitter.isActive()) {
            SubscriptionHelper.setDisposable(emitter, Disposables.create(new ListenerRemover(this.subscriptions, subscription)));
            this.subscriptions.items.add(subscription);
        }

        // isActive is read again here, so onSubscribe is skipped if the emitter became active in
        // between.
        if (!emitter.isActive()) {
            emitter.onSubscribe(subscription);
        }

    }

    public DisposableAttacher(OperationWrapper subscriptions) {
        this.subscriptions = subscriptions;
    }
}
