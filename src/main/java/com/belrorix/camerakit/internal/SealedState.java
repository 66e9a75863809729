package com.belrorix.camerakit.internal;

public abstract class SealedState {
    public SealedState() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public SealedState(int arity) {
    }


}
