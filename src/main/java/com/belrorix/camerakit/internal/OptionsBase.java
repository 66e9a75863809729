package com.belrorix.camerakit.internal;

public abstract class OptionsBase {
    public OptionsBase() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public OptionsBase(int arity) {
    }


}
