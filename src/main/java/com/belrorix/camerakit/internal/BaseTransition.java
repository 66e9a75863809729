package com.belrorix.camerakit.internal;

public abstract class BaseTransition {
    public BaseTransition() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public BaseTransition(int arity) {
    }


}
