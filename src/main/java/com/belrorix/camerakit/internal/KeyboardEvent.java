package com.belrorix.camerakit.internal;

/** Base of the keyboard events. */
public abstract class KeyboardEvent {
    public KeyboardEvent() {
    }

    /** {@code kind} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public KeyboardEvent(int kind) {
    }
}
