package com.belrorix.camerakit.internal;

public abstract class IntTaggedBase {
    public IntTaggedBase() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public IntTaggedBase(int arity) {
    }


}
