package com.belrorix.camerakit.internal;

public abstract class TaskBase {
    public TaskBase() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public TaskBase(int arity) {
    }


}
