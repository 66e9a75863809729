package com.belrorix.camerakit.internal;

/** A piece of data that starts at an offset: {@link #d()} the offset, {@link #h()} the data. */
public abstract class w57 {
    public abstract long d();

    public abstract pc0 h();
}
