/*
 * Creates a Listener on each subscription. If the emitter is live, it gives the emitter a
 * disposable wrapping ListenerDisposeAction, adds the listener to parent.listeners, then emits the
 * listener.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscriptionBinder implements SubscriptionFactory {

    public final ListenerRegistry parent;

    public SubscriptionBinder(ListenerRegistry registry) {
        this.parent = registry;
    }

    @Override
    public final void subscribe(EventSink emitter) {
        Listener listener = new Listener();
        ObservableSource2 subscriber = (ObservableSource2) emitter;
        if (!subscriber.isDisposed()) {
            AtomicDisposableHelper.b(subscriber, RunnableDisposables.b(new ListenerDisposeAction(this.parent, listener)));
            this.parent.listeners.add(listener);
        }
        // Checked again because the emitter may be disposed after the first check.
        if (!subscriber.isDisposed()) {
            subscriber.onNext(listener);
        }
    }
}
