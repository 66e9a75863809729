package com.belrorix.camerakit.internal;

public abstract class AbstractFunctionZero {
    public AbstractFunctionZero() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public AbstractFunctionZero(int arity) {
    }


}
