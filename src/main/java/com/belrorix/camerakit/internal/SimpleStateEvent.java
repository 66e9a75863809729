package com.belrorix.camerakit.internal;

public abstract class SimpleStateEvent {
    public SimpleStateEvent() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public SimpleStateEvent(int arity) {
    }


}
