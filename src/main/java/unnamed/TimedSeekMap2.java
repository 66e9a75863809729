/*
 * Seek map that places every time at an interpolated position. newSession transforms the requested
 * time with source and interpolates the result between the position and time bounds. It returns
 * that point as both halves of a pair. currentTime reports the stored duration, and isReady
 * returns true for every call.
 */
package unnamed;

public class TimedSeekMap2 implements TimeSource2 {

    public final LongTransform source;
    public final long durationUs;
    public final long minPosition;
    public final long maxPosition;
    public final long minTimeUs;
    public final long maxTimeUs;
    public final long startOffset;

    public TimedSeekMap2(
            LongTransform source,
            long durationUs,
            long minPosition,
            long maxPosition,
            long minTimeUs,
            long maxTimeUs) {

        this.source = source;
        this.durationUs = durationUs;
        // startOffset is fixed at 0 and passed to the interpolator with the bounds.
        this.startOffset = 0;

        this.minPosition = minPosition;
        this.maxPosition = maxPosition;
        this.minTimeUs = minTimeUs;
        this.maxTimeUs = maxTimeUs;
    }

    @Override
    public long currentTime() {
        return durationUs;
    }

    @Override
    public Pair3 newSession(long timeUs) {
        // Both seek points are the same position estimated for the transformed time.
        long offset = RangeInterpolator.interpolate(source.apply(timeUs), startOffset,
                minPosition, maxPosition, minTimeUs, maxTimeUs);
        // The seek point keeps the requested, untransformed time, while its position comes from
        // the transformed time.
        SeekPoint seekPoint = new SeekPoint(timeUs, offset);
        return new Pair3(seekPoint, seekPoint);
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
