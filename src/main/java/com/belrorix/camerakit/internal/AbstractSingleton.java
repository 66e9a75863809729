package com.belrorix.camerakit.internal;

public abstract class AbstractSingleton {
    public AbstractSingleton() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public AbstractSingleton(int arity) {
    }


}
