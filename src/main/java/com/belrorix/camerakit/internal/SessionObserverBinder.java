/*
 * For each subscribing sink, creates a Listener, registers it in the registry's listeners and
 * emits it to that sink.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SessionObserverBinder implements SubscriptionListener {
    public final ObserverRegistry observer;

    public SessionObserverBinder(ObserverRegistry registry) {
        this.observer = registry;
    }

    @Override
    public final void subscribe(EventSink eventSink) {
        Listener listener = new Listener();
        if (!((ObservableSource2) eventSink).isDisposed()) {
            // The sink's disposable is set to run a RemoveTaskAction2 over the registry and this
            // listener before the listener is added.
            SubscriptionHelper.set((ObservableSource2) eventSink, Disposables.fromAction(new RemoveTaskAction2(this.observer, listener)));
            this.observer.listeners.add(listener);
        }
        // Checked again so that a sink disposed during registration receives no emission.
        if (!((ObservableSource2) eventSink).isDisposed()) {
            ((ObservableSource2) eventSink).emit(listener);
        }
    }
}
