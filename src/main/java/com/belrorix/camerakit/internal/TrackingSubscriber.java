/*
 * Creates a fresh Listener for each subscription, registers it with the owning ListenerRegistry,
 * and emits it to the subscriber. Disposing the subscriber runs a ListenerRemoval that takes the
 * listener back out of the registry.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TrackingSubscriber implements SubscriptionListener {
    public final ListenerRegistry owner;

    public TrackingSubscriber(ListenerRegistry listenerRegistry) {
        this.owner = listenerRegistry;
    }

    /**
     * The removal action is attached before the listener is added to the registry, so a registered
     * listener always has a way to be removed. An already-disposed subscriber neither registers a
     * listener nor receives one.
     */
    @Override
    public final void subscribe(Emitter emitter) {
        Listener listener = new Listener();
        Subscriber2 subscriber2 = (Subscriber2) emitter;
        if (!subscriber2.isDisposed()) {
            Observables.setDisposable(subscriber2, Observers.fromAction(new ListenerRemoval(this.owner, listener)));
            this.owner.listeners.add(listener);
        }
        if (!subscriber2.isDisposed()) {
            subscriber2.emit(listener);
        }
    }
}
