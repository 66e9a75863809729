package com.belrorix.camerakit.internal;

/**
 * A disposable that is always disposed: returned when nothing was scheduled.
 */
public enum DisposedDisposable implements DisposableHandle {
    INSTANCE;

    @Override
    public final void d() {
    }

    @Override
    public final boolean s() {
        return true;
    }
}
