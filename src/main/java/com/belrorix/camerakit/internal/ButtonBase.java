package com.belrorix.camerakit.internal;

public abstract class ButtonBase {
    public ButtonBase() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public ButtonBase(int arity) {
    }


}
