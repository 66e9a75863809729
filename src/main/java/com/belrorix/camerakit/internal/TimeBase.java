package com.belrorix.camerakit.internal;

public abstract class TimeBase {
    public final long time;

    public TimeBase(long time) {
        this.time = time;
    }


}
