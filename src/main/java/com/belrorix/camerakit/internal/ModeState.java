package com.belrorix.camerakit.internal;

public abstract class ModeState {
    public ModeState() {
    }

    /** {@code kind} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public ModeState(int kind) {
    }

}
