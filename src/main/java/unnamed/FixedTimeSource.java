/*
 * Constant timeline whose convert maps every input to 0 and whose timeout value is -1, whatever
 * the input.
 */
package unnamed;

public class FixedTimeSource extends ConstantTimeline implements TimeSource3 {
    public FixedTimeSource() {
        super(-9223372036854775807L, 0L);
    }

    @Override
    public long convert(long j) {
        return 0;
    }

    @Override
    public long getTimeoutValue() {
        return -1;
    }
}
