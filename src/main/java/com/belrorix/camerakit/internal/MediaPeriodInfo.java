package com.belrorix.camerakit.internal;

import unnamed.*;

/** Where a media period starts and ends within its timeline period, and whether it is the last. */
public final class MediaPeriodInfo {
    /** The id of the period. */
    public final MediaPeriodId a;
    /** Its start position, in microseconds. */
    public final long b;
    /** The content position it was asked for, in microseconds. */
    public final long c;
    /** Its end position, in microseconds. */
    public final long d;
    /** Its duration, in microseconds. */
    public final long e;
    /** Whether it is the last in its timeline period. */
    public final boolean f;
    /** Whether it is the last in the timeline. */
    public final boolean g;

    public MediaPeriodInfo(MediaPeriodId id, long startPositionUs, long contentPositionUs, long endPositionUs,
            long durationUs, boolean isLastInTimelinePeriod, boolean isFinal) {
        this.a = id;
        this.b = startPositionUs;
        this.c = contentPositionUs;
        this.d = endPositionUs;
        this.e = durationUs;
        this.f = isLastInTimelinePeriod;
        this.g = isFinal;
    }
}
