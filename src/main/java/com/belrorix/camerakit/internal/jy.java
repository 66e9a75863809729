/*
 * An AtomicLong that is also a queue, whose offer always throws; subclasses supply the remaining
 * queue methods.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public abstract class jy extends AtomicLong implements OfferableQueue {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
