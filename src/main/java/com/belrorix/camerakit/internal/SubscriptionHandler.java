/*
 * For each subscriber, creates a Listener, registers it with the owner and emits it to the
 * subscriber. The cleanup action that runs UnsubscribeAction is attached before the listener is
 * added to the owner's list, so disposing the sink later removes the listener through that action.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscriptionHandler implements SubscriptionListener {
    public final ListenerRegistry owner;

    public SubscriptionHandler(ListenerRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribe(EventSink sink) {
        final Listener listener = new Listener();
        final ObservableSource2 s = (ObservableSource2)sink;
        if (!s.isDisposed()) {
            Observables.setDisposable(s, Disposables.fromRunnable(new UnsubscribeAction(this.owner, listener)));
            this.owner.listeners.add(listener);
        }
        // The second check covers disposal that happens during registration, so a listener is
        // never emitted to a sink that is already disposed.
        if (s.isDisposed()) {
            return;
        }
        s.onNext(listener);
    }
}
