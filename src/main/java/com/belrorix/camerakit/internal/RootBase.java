package com.belrorix.camerakit.internal;

public abstract class RootBase {
    public RootBase() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public RootBase(int arity) {
    }


}
