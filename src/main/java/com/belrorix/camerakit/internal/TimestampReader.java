package com.belrorix.camerakit.internal;

/** Reads the timestamps of the packets of one stream while searching for a seek point. */
public final class TimestampReader {
    public final PtsAdjuster ptsAdjuster;
    /** The id of the packets whose clock references are read. */
    public final int pcrPid;

    public TimestampReader(PtsAdjuster ptsAdjuster, int pcrPid) {
        this.ptsAdjuster = ptsAdjuster;
        this.pcrPid = pcrPid;
    }
}
