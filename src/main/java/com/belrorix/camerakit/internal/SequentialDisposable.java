package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one disposable at a time; disposing it disposes the held one and any later one.
 */
public final class SequentialDisposable extends AtomicReference implements DisposableHandle {
    @Override
    public final void d() {
        AtomicDisposableHelper.a((AtomicReference) this);
    }

    @Override
    public final boolean s() {
        return AtomicDisposableHelper.a((DisposableHandle) get());
    }
}
