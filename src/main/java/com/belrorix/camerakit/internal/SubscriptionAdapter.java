/*
 * Bridges an EstimatedMemoryOperation to an emitter. Each subscription creates one listener,
 * registers it with the operation and attaches it to the emitter. Disposal runs a ListenerRemoval
 * for that listener.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscriptionAdapter implements SubscriptionFactory {

    public final EstimatedMemoryOperation operation;

    public SubscriptionAdapter(EstimatedMemoryOperation estimatedMemoryOperation) {
        this.operation = estimatedMemoryOperation;
    }

    @Override
    public final void subscribe(SubscriptionEmitter emitter) {
        Listener listener = new Listener();
        ObservableSource2 observableSource2 = (ObservableSource2) emitter;
        if (!observableSource2.isDisposed()) {
            // The removal is installed before the listener is added, so disposing at any later
            // point unregisters it.
            DisposableSlots.replace(observableSource2, Releasables.fromAction(new ListenerRemoval(this.operation, listener)));
            this.operation.listeners.add(listener);
        }
        // Rechecked because disposal may happen after registration, in which case the listener is
        // not attached.
        if (!observableSource2.isDisposed()) {
            observableSource2.attach(listener);
        }
    }
}
