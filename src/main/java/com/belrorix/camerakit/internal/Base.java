package com.belrorix.camerakit.internal;

public abstract class Base {
    public Base() {}

    // Overload for subclasses that pass a placeholder argument.
    public Base(int ignored) {
        // The argument has no effect; both constructors leave the instance in the same state.
        this();
    }
}
