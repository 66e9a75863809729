/*
 * A one-way release flag held in the AtomicBoolean value. release3, dispose and release each set
 * it true, and isActive and isDisposed read it.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Disposable;

/** A handle that holds nothing but whether it was released. */
public final class SimpleDisposable extends AtomicBoolean implements Result2, Disposable, Releasable2 {
    @Override
    public final void release3() {
        set(true);
    }

    @Override
    public final boolean isActive() {
        // Active means not yet released; nothing in this class sets the flag back to false.
        return !get();
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }

    @Override
    public final void dispose() {
        set(true);
    }

    @Override
    public final void release() {
        set(true);
    }
}
