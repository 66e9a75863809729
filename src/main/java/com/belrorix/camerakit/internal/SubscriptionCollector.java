/*
 * Gives each emitter a fresh Listener: while the subscriber is inactive, the listener is linked to
 * a SubscriptionObserver, added to the owner's subscriptions and then passed to onSubscribe.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscriptionCollector implements SubscriptionListener {

    public final SubscriptionOwner owner;

    @Override
    public final void subscribe(Emitter emitter) {
        final Listener disposable = new Listener();

        Subscriber2 subscriber = (Subscriber2)  emitter;
        if (!subscriber.isActive()) {
            EmitterSupport.setDisposable(subscriber, Observers.create(new SubscriptionObserver(owner,disposable)));
            owner.subscriptions.add(disposable);
        }
        // isActive is read again, so a change made by the block above is seen.
        if (!subscriber.isActive()) {
            subscriber.onSubscribe(disposable);
        }

    }

    public SubscriptionCollector(SubscriptionOwner owner) {
        super();
        this.owner = owner;
    }

}
