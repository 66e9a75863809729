package com.rentavik.lib.util;

/**
 * Converts cache lifetimes between days and milliseconds.
 */
public final class CacheUtils {

    private static final long MILLIS_IN_DAY = 24L * 60 * 60 * 1000;

    private CacheUtils() {
    }

    /** @return whole days in the given milliseconds, rounded down */
    public static int getDaysFromMillis(final long millis) {
        return (int) (millis / MILLIS_IN_DAY);
    }

    /** @return the milliseconds of the given days */
    public static long getMillisFromDays(final Integer days) {
        return days.longValue() * MILLIS_IN_DAY;
    }
}
