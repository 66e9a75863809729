package com.belrorix.camerakit.internal;

public abstract class BaseMessage2 {
    public BaseMessage2() {
    }

    // Marker-argument overload; delegates to the no-argument constructor.
    public BaseMessage2(int i) {
        this();
    }
}
