package com.belrorix.camerakit.internal;

/**
 * Delivers one delayed value to the downstream of a delaying observer.
 */
public final class DelayOnNext implements Runnable {
    public final DelayingObserver b;
    public final Object c;

    public DelayOnNext(DelayingObserver parent, Object value) {
        this.b = parent;
        this.c = value;
    }

    @Override
    public final void run() {
        this.b.b.a(this.c);
    }
}
