package com.belrorix.camerakit.internal;

public abstract class IntArityFunction {
    public IntArityFunction() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public IntArityFunction(int arity) {
    }


}
