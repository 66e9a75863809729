package com.belrorix.camerakit.internal;

/** A queue that takes values. */
public interface OfferableQueue {
    boolean offer(Object value);
}
