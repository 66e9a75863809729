/*
 * Runnable that, when run, passes the stored event to its listener's dispatch. The listener must
 * be a ConfigDispatcher, or the cast throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DispatchRunnable2 implements Runnable {

    public final DispatchEvent event;

    public final ConfigMarker2 listener;

    public DispatchRunnable2(DispatchEvent event, ConfigMarker2 listener) {
        this.event = event;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ((ConfigDispatcher) listener).dispatch(event);
    }

}
