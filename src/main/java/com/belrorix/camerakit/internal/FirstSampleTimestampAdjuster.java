package com.belrorix.camerakit.internal;

/** Adjusts the timestamps of a stream so that it starts at a chosen time. */
public final class FirstSampleTimestampAdjuster {
    public final long firstSampleTimestampUs;

    public FirstSampleTimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
