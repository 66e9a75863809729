/*
 * Sets up a timestamp seeker over the whole input for the packets of a single pid.
 */
package unnamed;

public final class DvbSubtitleSeeker extends TimestampSeeker {
    public DvbSubtitleSeeker(TimestampAdjuster timestampAdjuster, long duration, long inputLength, int pid) {
        super(new IdentityLongMapper(), new TsSeeker(pid, timestampAdjuster), duration, duration + 1, 0L, inputLength, 188L, 940);
    }
}
