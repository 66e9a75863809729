/*
 * Bridges a SuspendFilterUpdatesOperation to an event sink: each subscription creates a new
 * Listener, adds it to the operation's observers, and emits it to the sink. The sink's disposable
 * is set to a RemoveListenerAction for that operation and listener, so disposing the sink runs
 * that action.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscriberAdapter2 implements SubscriptionListener {
    public final SuspendFilterUpdatesOperation subscriber;

    @Override
    public final void subscribe(EventSink eventSink) {
        Listener listener = new Listener();
        ObservableSource2 observableSource2 = (ObservableSource2) eventSink;
        if (!observableSource2.isDisposed()) {
            // The removal action is attached before the listener is added, and nothing is added if
            // the sink is already disposed.
            SubscriptionHelper.setDisposable(observableSource2, Disposables.fromRunnable(new RemoveListenerAction(this.subscriber, listener)));
            this.subscriber.observers.add(listener);
        }
        // The sink is checked again before emitting, so a sink disposed in the meantime receives
        // nothing.
        if (!observableSource2.isDisposed()) {
            observableSource2.emit(listener);
        }
    }

    public SubscriberAdapter2(SuspendFilterUpdatesOperation suspendFilterUpdatesOperation) {
        this.subscriber = suspendFilterUpdatesOperation;
    }
}
