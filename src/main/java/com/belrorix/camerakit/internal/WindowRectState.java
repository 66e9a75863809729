package com.belrorix.camerakit.internal;

public abstract class WindowRectState {
    public WindowRectState() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public WindowRectState(int arity) {
    }


    public abstract Object a(Object obj);

    /** The window rectangle of this state. */
    public abstract ux6 a();
}
