/*
 * Maps a time within a time range to a value within a value range by linear interpolation. The
 * result is then lowered by offset and by a twentieth of the interpolated distance. The
 * constructor computes this once for targetTime and stores it in interpolatedValue, so later
 * changes to the mutable range fields do not update it.
 */
package unnamed;

public class RangeInterpolator {
    public final long time;

    public final long targetTime;
    public long startTime;

    public long endTime;
    public long startValue;
    public long endValue;
    public long interpolatedValue;
    public final long offset;

    public RangeInterpolator(long time, long targetTime, long startTime, long endTime, long startValue, long endValue, long offset) {
        this.time = time;
        this.targetTime = targetTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startValue = startValue;
        this.endValue = endValue;
        this.offset = offset;
        this.interpolatedValue = interpolate(targetTime, startTime, endTime, startValue, endValue, offset);
    }

    public static long interpolate(long time, long startTime, long endTime, long startValue, long endValue, long offset) {
        // Both spans must exceed 1, or startValue is returned; this also keeps the divisor endTime
        // - startTime positive.
        if (startValue + 1 < endValue && startTime + 1 < endTime) {
            long correctedInterpTime = (long) ((time - startTime) * ((float) (endValue - startValue) / (endTime - startTime)));

            // Example: time 50 in 0..100 mapped to 0..1000 with offset 0 gives slope 10 and 500,
            // minus 500/20 = 25, which is 475, then bounded by 0 and 999.
            return ArrayBinarySearch.clamp(correctedInterpTime + startValue - offset - (correctedInterpTime / 20), startValue, endValue - 1);
        } else {
            return startValue;
        }
    }
}
