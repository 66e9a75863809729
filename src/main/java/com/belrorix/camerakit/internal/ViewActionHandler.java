/*
 * Action consumer that hands its stored delegate to the listener of each dispatched slot, letting
 * that listener act on it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ViewActionHandler implements ActionConsumer {
    public final Listener2 delegate;

    public ViewActionHandler(Listener2 view) {
        this.delegate = view;
    }

    @Override
    public final void dispatch(Slot slot) {
        slot.listener.handle(this.delegate);
    }
}
