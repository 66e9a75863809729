package com.belrorix.camerakit.internal;

public abstract class AbstractDisposable {
    public AbstractDisposable() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public AbstractDisposable(int arity) {
    }


}
