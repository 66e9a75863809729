/*
 * On each subscription, creates a Listener, adds it to the registry's listener collection and
 * emits it to the subscriber. Disposing the subscription later removes it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ObserverRegistrar implements SubscriptionListener {
    public ObserverRegistrar(SessionProcessor registry) {
        this.registry = registry;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        Listener listener = new Listener();
        EventObserver2 observer = (EventObserver2) emitter;
        // Disposal is checked twice. A subscriber disposed before this point is neither registered
        // nor sent anything, and one disposed during registration is not sent the listener.
        if (!observer.isDisposed()) {
            // Drop the listener from the registry once the subscription is disposed.
            DisposalSlots.replace(observer, ActionDisposables.fromRunnable(new RemoveListenerAction(this.registry, listener)));
            this.registry.listeners.add(listener);
        }
        if (!observer.isDisposed()) {
            observer.onNext(listener);
        }
    }

    public final SessionProcessor registry;

}
