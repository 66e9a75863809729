/*
 * Subscription source that, for each subscriber, creates a listener and adds it to the owner's
 * listener list. It installs a disposal action built from the owner and that listener, then emits
 * the listener. If the sink is already disposed, nothing is registered or emitted.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DisposeOnSubscribe implements SubscriptionFactory {
    public final ListenerRegistry owner;

    public DisposeOnSubscribe(ListenerRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(EventSink sink) {
        Listener listener = new Listener();
        ObservableSource2 source = (ObservableSource2) sink;
        // The disposal action is installed before the listener is added, so the sink holds the
        // removal action from the moment it is registered.
        if (!source.isDisposed()) {
            DisposalHelper.replace(source, DisposableFactory.fromAction(new ListRemovalAction(this.owner, listener)));
            this.owner.listeners.add(listener);
        }
        // Checked again because disposal can happen after registration, and a disposed sink gets
        // no item.
        if (!source.isDisposed()) {
            source.emit(listener);
        }
    }
}
