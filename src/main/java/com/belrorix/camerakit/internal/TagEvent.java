package com.belrorix.camerakit.internal;

public abstract class TagEvent {
    public TagEvent() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public TagEvent(int arity) {
    }


}
