package com.belrorix.camerakit.internal;

/** A queue that takes values. */
public interface ow6 {
    boolean offer(Object value);
}
