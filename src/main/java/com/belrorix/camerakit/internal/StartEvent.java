package com.belrorix.camerakit.internal;

/** The event of a started lens session. */
public final class StartEvent implements InputEvent {
    public static final StartEvent INSTANCE = new StartEvent();
}
