package com.belrorix.camerakit.internal;

import unnamed.Function;
import unnamed.LensEvent;
import unnamed.Observable2;

/**
 * Turns the lens events into lens states: each event is handed to the handler, one at a time, and the
 * states it yields are shared by all observers (LensStateObserver).
 */
public final class LensStateHolder {
    public final Observable2 events;
    public final Function eventHandler;

    public LensStateHolder(Observable2 events, Function eventHandler) {
        this.events = events;
        this.eventHandler = eventHandler;
    }

    public static Observable2 handleEvent(LensStateHolder holder, LensEvent event) {
        return (Observable2) holder.eventHandler.apply(event);
    }
}
