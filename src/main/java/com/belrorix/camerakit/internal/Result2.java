package com.belrorix.camerakit.internal;

/**
 * A handle on running work: tells whether it still runs and releases it.
 */
public interface Result2 {
    void release3();

    boolean isActive();
}
