package unnamed;

/** Adjusts the timestamps of a stream so that it starts at a chosen time. */
public final class pk {
    public final long firstSampleTimestampUs;

    public pk(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
