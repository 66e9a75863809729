/*
 * Holds the single "Stopped" state, built once at class initialization and shared through
 * INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class StoppedState extends EnumState {
    public static final StoppedState INSTANCE;

    static {
        StoppedState stoppedState = new StoppedState();
        INSTANCE = stoppedState;
    }

    public StoppedState() {
        super("Stopped", 0);
    }
}
