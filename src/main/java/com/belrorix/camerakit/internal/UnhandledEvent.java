package com.belrorix.camerakit.internal;

/** The event of an input that failed; {@link #value} is its error. */
public final class UnhandledEvent implements InputEvent {
    public final Object value;

    public UnhandledEvent(Object value) {
        this.value = value;
    }
}
