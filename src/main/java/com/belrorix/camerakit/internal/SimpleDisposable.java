package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/** A handle that holds nothing but whether it was released. */
public final class SimpleDisposable extends AtomicBoolean implements Result2 {
    @Override
    public final void release3() {
        set(true);
    }

    @Override
    public final boolean isActive() {
        return !get();
    }

    public final boolean isDisposed() {
        return get();
    }
}
