package com.belrorix.camerakit.internal;

public abstract class ArityLambda {
    public ArityLambda() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public ArityLambda(int arity) {
    }


}
