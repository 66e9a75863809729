package com.belrorix.camerakit.internal;

/** Adjusts the timestamps of a stream so that it starts at a chosen time. */
public final class p78 {
    public final long firstSampleTimestampUs;

    public p78(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
