package com.belrorix.camerakit.internal;

/**
 * Subscription handles that hold nothing: INSTANCE counts as released, NEVER stays active and is
 * handed to an observer of a stream that never emits.
 */
public enum DisposableState implements Result2 {
    INSTANCE,
    NEVER;

    @Override
    public void release3() {
    }

    @Override
    public boolean isActive() {
        return this != INSTANCE;
    }
}
