/*
 * Action that, each time run is called, removes the listener it was built with from the wrapper's
 * subscribers collection.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ListenerRemover implements SimpleAction {
    public final OperationWrapper listeners;
    public final Listener listener;

    public ListenerRemover(OperationWrapper operationWrapper, Listener listener) {
        listeners = operationWrapper;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listeners.subscribers.remove(listener);
    }
}
