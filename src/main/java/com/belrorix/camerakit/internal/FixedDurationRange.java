/*
 * A RangeBase whose start and end come from a RangeSource and whose duration is always reported as
 * -1. Times come from RangeBase.computeTimeUs, given the end, the argument and the start.
 */
package com.belrorix.camerakit.internal;

public final class FixedDurationRange extends RangeBase implements DurationRange {
    public FixedDurationRange(long j, long j2, RangeSource rangeSource) {
        super(rangeSource.startUs, rangeSource.endUs, j, j2);
    }

    @Override
    public final long getDurationUs() {
        return -1L;
    }

    @Override
    public final long getTimeUs(long j) {
        return RangeBase.computeTimeUs(this.endUs, j, this.startUs);
    }
}
