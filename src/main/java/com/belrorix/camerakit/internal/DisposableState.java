package com.belrorix.camerakit.internal;

/** Subscription handles that hold nothing: NEVER is handed to an observer of a stream that never emits. */
public enum DisposableState implements Result2 {
    NEVER;

    @Override
    public void release3() {
    }

    @Override
    public boolean isActive() {
        return true;
    }
}
