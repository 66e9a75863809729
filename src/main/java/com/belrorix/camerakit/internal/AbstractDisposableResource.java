package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableResource implements nh6, e53 {
    public final AtomicReference disposableRef = new AtomicReference();

    @Override
    public final void a(e53 disposable) {
        ga3.a(this.disposableRef, disposable, getClass());
    }

    @Override
    public final void d() {
        s53.a(this.disposableRef);
    }

    @Override
    public final boolean s() {
        return this.disposableRef.get() == s53.DISPOSED;
    }
}
