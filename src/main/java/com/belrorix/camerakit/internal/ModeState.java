package com.belrorix.camerakit.internal;

public abstract class ModeState {
    public ModeState() {
    }

    /** {@code kind} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public ModeState(int kind) {
    }

    /** The names of the modes of this state. */
    public java.util.List<String> modes;

    public ModeState(java.util.List<String> modes, int kind) {
        this.modes = modes;
    }

}
