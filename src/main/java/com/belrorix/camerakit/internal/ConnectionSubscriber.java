/*
 * Gives each subscriber a new Listener that is added to the owner's listener list. The
 * subscriber's disposal is tied to a ListenerRemover3 built from the owner and that listener.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConnectionSubscriber implements SubscriptionFactory {
    public final ConnectionHolder owner;

    @Override
    public final void subscribe(EventSink observer) {
        Listener preCompleteObserver = new Listener();
        Subscriber2 subscriber = (Subscriber2) observer;
        if (!subscriber.isDisposed()) {
            // The disposable is attached before the listener is added, and an already disposed
            // subscriber gets neither.
            SubscriptionHelper.setDisposable(subscriber, DisposableWrapper.wrap(new ListenerRemover3(this.owner, preCompleteObserver)));
            this.owner.listeners.add(preCompleteObserver);
        }
        // Checks again because disposal can happen after registration; a disposed subscriber gets
        // no onSuccess.
        if (!subscriber.isDisposed()) {
            subscriber.onSuccess(preCompleteObserver);
        }
    }

    public ConnectionSubscriber(ConnectionHolder connectionHolder) {
        this.owner = connectionHolder;
    }
}
