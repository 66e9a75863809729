package com.belrorix.camerakit.internal;

/** Conversions of time units. */
public final class TimeUnitConversions {
    private TimeUnitConversions() {
    }

    /** {@code timeMs} in microseconds; the unset and end-of-source values stay as they are. */
    public static long a(long timeMs) {
        return (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }
}
