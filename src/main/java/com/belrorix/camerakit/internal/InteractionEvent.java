package com.belrorix.camerakit.internal;

/** Base of the interaction events. */
public abstract class InteractionEvent {
    public InteractionEvent() {
    }

    /** {@code kind} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public InteractionEvent(int kind) {
    }
}
