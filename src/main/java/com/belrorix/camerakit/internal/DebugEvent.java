package com.belrorix.camerakit.internal;

/** An event of the debug log. */
public abstract class DebugEvent {
    public DebugEvent(int marker) {
    }
}
