package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the handle of scheduled work, so that the work can be cancelled through it. */
public final class DisposableReference extends AtomicReference<Object> {
    /** Releases the handle it holds, and any put in later. */
    public final void release() {
        Observables.dispose(this);
    }
}
