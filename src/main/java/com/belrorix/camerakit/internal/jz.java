/*
 * Holds a time and position search window and a position estimate, h. The constructor stores the
 * bounds and sets h by linear interpolation. The bound fields d to g and h can be changed after
 * construction, but a, b and c cannot.
 */
package com.belrorix.camerakit.internal;

public final class jz {
    public final long a;
    public final long b;
    public long d;
    public long e;
    public long f;
    public long g;
    public final long c;
    public long h;

    public jz(long durationUs, long timeUs, long lowerTimeUs, long upperTimeUs, long lowerPosition, long upperPosition, long offset) {
        this.a = durationUs;
        this.b = timeUs;
        this.d = lowerTimeUs;
        this.e = upperTimeUs;
        this.f = lowerPosition;
        this.g = upperPosition;
        this.c = offset;
        this.h = a(timeUs, lowerTimeUs, upperTimeUs, lowerPosition, upperPosition, offset);
    }

    // Interpolates a position between the bounds for the given time, clamped to [lowerPosition, upperPosition - 1].
    public static long a(long timeUs, long lowerTimeUs, long upperTimeUs, long lowerPosition, long upperPosition, long offset) {
        // The window must span more than one position and more than one time unit; otherwise
        // lowerPosition is returned as is.
        if (lowerPosition + 1 < upperPosition && lowerTimeUs + 1 < upperTimeUs) {
            long estimate = (long) ((((float) (upperPosition - lowerPosition)) / ((float) (upperTimeUs - lowerTimeUs))) * ((float) (timeUs - lowerTimeUs)));
            int i = PlatformUtil.a;
            // The estimate is cut by a twentieth and offset is subtracted. For example, with
            // positions 0 to 1000, times 0 to 10000, time 5000 and offset 0: 500, minus 25, gives
            // 475.
            return Math.max(lowerPosition, Math.min(estimate + lowerPosition - offset - estimate / 20L, upperPosition - 1));
        }
        return lowerPosition;
    }
}
