package com.belrorix.camerakit.internal;

public abstract class SharedProvider {
    public static EventListener2 getSharedInstance() {
        return EventListener2.INSTANCE;
    }
}
