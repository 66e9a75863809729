package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of a fusable queue that is also a disposable; values are never offered to it from outside.
 */
public abstract class iy extends AtomicInteger implements QueueFuseable, DisposableHandle {
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
