package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * What is known about a media period: its id (a), its start position (b), the content position it
 * was asked for (c), its end position (d) and its duration (e) in microseconds, whether it is the
 * last of its timeline period (f) and the last of the timeline (g).
 */
public final class MediaPeriodDetails {
    public final MediaPeriodKey a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final boolean f;
    public final boolean g;

    public MediaPeriodDetails(MediaPeriodKey id, long startPositionUs, long durationUs) {
        this.a = id;
        this.b = startPositionUs;
        this.d = durationUs;
        this.c = -9223372036854775807L;
        this.e = durationUs;
        this.f = false;
        this.g = false;
    }

    public MediaPeriodDetails(MediaPeriodKey id, long startPositionUs, long contentPositionUs, long endPositionUs, long durationUs,
            boolean isLastInTimelinePeriod, boolean isFinal) {
        this.a = id;
        this.b = startPositionUs;
        this.c = contentPositionUs;
        this.d = endPositionUs;
        this.e = durationUs;
        this.f = isLastInTimelinePeriod;
        this.g = isFinal;
    }
}
