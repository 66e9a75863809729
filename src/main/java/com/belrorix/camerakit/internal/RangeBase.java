package com.belrorix.camerakit.internal;

/** A range that starts at startUs and, unless endUs is negative, ends at endUs. */
public abstract class RangeBase {
    public final long startUs;
    public final long endUs;
    public final long positionUs;
    public final long lengthUs;

    public RangeBase(long startUs, long endUs, long positionUs, long lengthUs) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.positionUs = positionUs;
        this.lengthUs = lengthUs;
    }

    /** The time of position timeUs inside the range: after startUs, and not past endUs. */
    public static long computeTimeUs(long endUs, long timeUs, long startUs) {
        long time = startUs + timeUs;
        return endUs < 0 ? time : Math.min(time, endUs);
    }
}
