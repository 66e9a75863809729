package com.belrorix.camerakit.internal;

public abstract class EditorEvent {
    public EditorEvent() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public EditorEvent(int arity) {
    }


}
