package com.belrorix.camerakit.internal;

public abstract class TimeBase {
    public TimeBase() {
    }

    public TimeBase(long p0) { // LCTODO
    }


}
