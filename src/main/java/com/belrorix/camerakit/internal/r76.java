package com.belrorix.camerakit.internal;

/**
 * Hands out the number adapter {@link #a}.
 */
public final class r76 {
    public final t76 a;

    public r76(t76 adapter) {
        this.a = adapter;
    }
}
