package com.belrorix.camerakit.internal;

public abstract class AbstractEvent {
    public AbstractEvent() {
    }

    public AbstractEvent(Exception p0, EventContext p1, int p2) { // LCTODO
    }


}
