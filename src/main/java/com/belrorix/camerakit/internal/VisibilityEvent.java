package com.belrorix.camerakit.internal;

/** Base of the visibility events. */
public abstract class VisibilityEvent {
    public VisibilityEvent() {
    }

    /** {@code kind} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public VisibilityEvent(int kind) {
    }
}
