package com.belrorix.camerakit.internal;

public abstract class VisibilityState {
    public VisibilityState() {
    }

    /** {@code kind} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public VisibilityState(int kind) {
    }

}
