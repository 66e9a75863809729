package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Names a media period: the uid of its period (a), its ad group (b) and its ad within the group (c)
 * when it is an ad (else -1), the sequence number of its window (d) and, for content, the index of
 * the next ad group (e), -1 when none.
 */
public final class MediaPeriodKey {
    public final Object a;
    public final int b;
    public final int c;
    public final long d;
    public final int e;

    public MediaPeriodKey(Object periodUid) {
        this(periodUid, -1, -1, -1L, -1);
    }

    /** Content of the period up to the ad group {@code nextAdGroupIndex}. */
    public MediaPeriodKey(int nextAdGroupIndex, long windowSequenceNumber, Object periodUid) {
        this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    public MediaPeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber,
            int nextAdGroupIndex) {
        this.a = periodUid;
        this.b = adGroupIndex;
        this.c = adIndexInAdGroup;
        this.d = windowSequenceNumber;
        this.e = nextAdGroupIndex;
    }

    /** Whether the period is an ad. */
    public boolean a() {
        return b != -1;
    }
}
