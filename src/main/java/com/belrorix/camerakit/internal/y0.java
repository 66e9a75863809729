package com.belrorix.camerakit.internal;

/** A flow made from one upstream flow {@link #c}. */
public abstract class y0 extends fo3 {
    public final fo3 c;

    public y0(fo3 source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        this.c = source;
    }
}
