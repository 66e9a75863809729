/*
 * Creates a Listener for each subscriber. While the emitter is not disposed, it attaches a
 * disposable built from OperationDisposeAction, registers the listener in parent.listeners, and
 * finally delivers it through onNext.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscriptionRelay implements SubscriptionFactory {

    public final TracedOperation parent;

    public SubscriptionRelay(TracedOperation operation) {
        this.parent = operation;
    }

    @Override
    public final void subscribe(EventSink emitter) {
        Listener listener = new Listener();
        ObservableSource2 subscriber = (ObservableSource2) emitter;
        if (!subscriber.isDisposed()) {
            AtomicDisposableHelper.b(subscriber, RunnableDisposables.b(new OperationDisposeAction(
                    this.parent, listener)));
            this.parent.listeners.add(listener);
        }
        // A second check skips onNext if disposal happened after the first check.
        if (!subscriber.isDisposed()) {
            subscriber.onNext(listener);
        }
    }
}
