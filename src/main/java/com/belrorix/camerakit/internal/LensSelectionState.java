package com.belrorix.camerakit.internal;

public abstract class LensSelectionState {
    public LensSelectionState() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public LensSelectionState(int arity) {
    }


}
