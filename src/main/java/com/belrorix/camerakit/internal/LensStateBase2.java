package com.belrorix.camerakit.internal;

public abstract class LensStateBase2 {
    public LensStateBase2() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public LensStateBase2(int arity) {
    }


    public abstract Object copyWith(Object obj);
}
