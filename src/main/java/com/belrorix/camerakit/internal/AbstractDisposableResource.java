/*
 * Base observer that keeps its one disposable in an atomic reference, which a, d and s all share
 * through helper calls.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableResource implements ItemObserver, DisposableHandle {
    public final AtomicReference disposableRef = new AtomicReference();

    @Override
    public final void a(DisposableHandle disposable) {
        EndConsumerHelper.a(this.disposableRef, disposable, getClass());
    }

    @Override
    public final void d() {
        AtomicDisposableHelper.a(this.disposableRef);
    }

    @Override
    public final boolean s() {
        // Reports disposed only when the reference holds the DISPOSED marker, so a stored live
        // handle still reads as not disposed.
        return this.disposableRef.get() == AtomicDisposableHelper.DISPOSED;
    }
}
