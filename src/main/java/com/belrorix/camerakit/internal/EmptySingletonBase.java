package com.belrorix.camerakit.internal;

public abstract class EmptySingletonBase {
    public EmptySingletonBase() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public EmptySingletonBase(int arity) {
    }


}
