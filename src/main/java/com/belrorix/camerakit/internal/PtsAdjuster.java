package com.belrorix.camerakit.internal;

/** Adjusts the timestamps of a stream so that it starts at a chosen time. */
public final class PtsAdjuster {
    /** The time the first adjusted timestamp maps to. */
    public final long firstSampleTimestampUs;

    public PtsAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
