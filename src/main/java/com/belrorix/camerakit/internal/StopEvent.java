package com.belrorix.camerakit.internal;

/** The event of a stopped lens session. */
public final class StopEvent implements InputEvent {
    public static final StopEvent INSTANCE = new StopEvent();
}
