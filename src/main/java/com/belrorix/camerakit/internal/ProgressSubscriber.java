/*
 * Each subscription gets a fresh Listener, which is added to the owner's listeners and emitted to
 * the subscriber. A ListenerRemover2 for the owner and that listener is attached through
 * AtomicDisposableHelper.b.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProgressSubscriber implements SubscriptionFactory {
    public final ListenerRegistry owner;

    public ProgressSubscriber(ListenerRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribeActual(EventSink actual) {
        Listener wrapper = new Listener();
        ObservableSource2 subscriber = (ObservableSource2) actual;
        if (!subscriber.isDisposed()) {
            AtomicDisposableHelper.b(subscriber, Disposables.b(new ListenerRemover2(this.owner, wrapper)));
            this.owner.listeners.add(wrapper);
        }

        // Disposal is checked again because it can happen after registration; a disposed
        // subscriber gets no onNext.
        if (!subscriber.isDisposed()) {
            subscriber.onNext(wrapper);
        }

    }
}
