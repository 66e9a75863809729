package com.belrorix.camerakit.internal;

/** Base of the lifecycle state objects (StartState's sense of LifecycleEvent; unnamed.LifecycleEvent is the enum). */
public abstract class LifecycleEvent2 {
    public LifecycleEvent2(int flags) {
    }
}
