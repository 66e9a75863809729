package com.belrorix.camerakit.internal;

/**
 * A point in time, in milliseconds.
 */
public abstract class TimeBase {
    public long time;

    public TimeBase() {
    }

    public TimeBase(long time) {
        this.time = time;
    }
}
