package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one disposable at a time; disposing it disposes the held one and any later one.
 */
public final class ud7 extends AtomicReference implements e53 {
    @Override
    public final void d() {
        s53.a((AtomicReference) this);
    }

    @Override
    public final boolean s() {
        return s53.a((e53) get());
    }
}
