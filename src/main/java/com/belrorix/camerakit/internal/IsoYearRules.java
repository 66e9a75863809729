package com.belrorix.camerakit.internal;

import java.time.LocalDate;

/**
 * The year arithmetic of the ISO calendar in UTC (a leap year every four years but the centuries not
 * divisible by 400), on the solar calendar's months: b(year) the year's first instant, c(year) whether
 * it is a leap year, d(instant) the year of the instant.
 */
public final class IsoYearRules extends SolarCalendarChronology {
    public static final long DAY = 86400000L;

    public IsoYearRules() {
        super(null);
    }

    @Override
    public long b(int year) {
        return LocalDate.of(year, 1, 1).toEpochDay() * DAY;
    }

    @Override
    public boolean c(int year) {
        return ((year & 3) == 0) && ((year % 100) != 0 || (year % 400) == 0);
    }

    @Override
    public int d(long instant) {
        return LocalDate.ofEpochDay(Math.floorDiv(instant, DAY)).getYear();
    }

    /** The first instant of the month (1 to 12) of the year. */
    public long monthStart(int year, int month) {
        long[] starts = c(year) ? leapYearStartMillis : regularYearStartMillis;
        return b(year) + starts[month - 1];
    }

    /** The number of days of the month (1 to 12) of the year. */
    public int daysInMonth(int year, int month) {
        return (c(year) ? leapMonthDays : regularMonthDays)[month - 1];
    }
}
