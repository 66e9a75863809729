package com.belrorix.camerakit.internal;

/** The start and end of a range, in microseconds. */
public class RangeSource {
    public final long startUs;
    public final long endUs;

    public RangeSource(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
