package com.belrorix.camerakit.internal;

public abstract class DispatcherBase {
    public DispatcherBase() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public DispatcherBase(int arity) {
    }


}
