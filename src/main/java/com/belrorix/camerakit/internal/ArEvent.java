package com.belrorix.camerakit.internal;

public abstract class ArEvent {
    public ArEvent() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public ArEvent(int arity) {
    }


}
