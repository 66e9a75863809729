package com.belrorix.camerakit.internal;

public abstract class LensAction {
    public LensAction() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public LensAction(int arity) {
    }


    public LensActionState current;
    public Object previous;

}
