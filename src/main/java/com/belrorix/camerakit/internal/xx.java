package com.belrorix.camerakit.internal;

/**
 * Base of the year-month-day chronologies: a(year, instant) month of year, b(year) the year's first
 * instant, c(year) whether it is a leap year, d(instant) the year, e(instant) whether it is a leap day,
 * c(year, instant) the instant moved to another year; b(instant) the milliseconds of the day.
 */
public abstract class xx {
    public final ChronologyBase base;

    public xx(ChronologyBase base) {
        this.base = base;
    }

    public abstract int a(int year, long instant);

    public abstract long b(int year);

    public abstract boolean c(int year);

    public abstract int d(long instant);

    public abstract boolean e(long instant);

    public abstract long c(int year, long instant);

    public static int b(long instant) {
        long day = 86400000L;
        return (int) (instant >= 0 ? instant % day : (day - 1) + ((instant + 1) % day));
    }
}
