package com.belrorix.camerakit.internal;

import unnamed.*;

/** A media period cut off at an end position; b is the period it wraps. */
public final class q61 implements cp5 {
    public final cp5 b;
    public final long endUs;

    public q61(cp5 mediaPeriod, long endUs) {
        this.b = mediaPeriod;
        this.endUs = endUs;
    }

    @Override
    public long a(sa8[] selections, boolean[] mayRetainStreamFlags, u97[] streams, boolean[] streamResetFlags, long positionUs) {
        return b.a(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }
}
