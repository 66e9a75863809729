package com.belrorix.camerakit.internal;

/**
 * Delivers one delayed value to the downstream of a delaying observer.
 */
public final class ga6 implements Runnable {
    public final ha6 b;
    public final Object c;

    public ga6(ha6 parent, Object value) {
        this.b = parent;
        this.c = value;
    }

    @Override
    public final void run() {
        this.b.b.a(this.c);
    }
}
