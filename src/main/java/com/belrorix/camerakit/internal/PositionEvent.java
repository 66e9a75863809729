package com.belrorix.camerakit.internal;

/** An event about a position (a position selected, ...). */
public abstract class PositionEvent {
    /** {@code marker} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public PositionEvent(int marker) {
    }
}
