package unnamed;

/** The frame time threshold that frame times are compared with. */
public final class FrameThresholdConfig {
    public final long threshold;

    public FrameThresholdConfig(long threshold) {
        this.threshold = threshold;
    }
}
