package com.belrorix.camerakit.internal;

public abstract class BaseMessage {
    public BaseMessage() {}

    /**
     * The int argument is ignored, and this behaves like the no-argument constructor.
     */
    public BaseMessage(int i) {
        this();
    }
}
