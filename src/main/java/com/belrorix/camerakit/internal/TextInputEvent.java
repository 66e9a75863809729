package com.belrorix.camerakit.internal;

public abstract class TextInputEvent {
    public TextInputEvent() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public TextInputEvent(int arity) {
    }


}
