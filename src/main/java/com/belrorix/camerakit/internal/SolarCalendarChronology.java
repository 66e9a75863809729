/*
 * Month arithmetic for a calendar with the month lengths in regularMonthDays and leapMonthDays.
 * Class loading turns those lengths into millisecond offsets of each month's start. a(year,
 * instant) maps time into a year to a month from 1 to 12 by comparing against fixed thresholds.
 * c(newYear, instant) moves an instant to another year while keeping its day of year and time of
 * day.
 */
package com.belrorix.camerakit.internal;

public abstract class SolarCalendarChronology extends xx {

    public static final int[] regularMonthDays = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static final int[] leapMonthDays = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /**
     * Index m holds the milliseconds from year start to the start of month m+1; index 0 is never
     * written and stays 0.
     */
    public static final long[] regularYearStartMillis = new long[12];
    public static final long[] leapYearStartMillis = new long[12];

    static {
        long rSum = 0L;
        long lSum = 0L;

        // Only 11 iterations, so index 11 receives the sum of the first eleven months; for
        // example, regularYearStartMillis[2] = (31+28) * 86,400,000 = 5,097,600,000.
        for (int index = 0; index < 11; ++index) {
            rSum += ((long) regularMonthDays[index]) * 24L * 3600000L;
            regularYearStartMillis[index + 1] = rSum;
            lSum += ((long) leapMonthDays[index]) * 24L * 3600000L;
            leapYearStartMillis[index + 1] = lSum;
        }
    }

    @Override
    public final int a(int year, long instant) {
        long j = instant - b(year);
        // Milliseconds into the year, divided by 1024.
        int j_prample = (int) (j >> 10);

        // A day is exactly 84,375 * 1024 ms, so each threshold below is a month-start day count
        // times 84,375, and the shift loses no boundary; even 366 days fit in an int after it.
        // When c(year) is true the thresholds match leapMonthDays, otherwise regularMonthDays. For
        // example, 40 days into a regular year gives 3,375,000, which is at least 2,615,625 (31
        // days) and below 4,978,125 (59 days), so the result is month 2.
        if (this.c(year)) {
            if (j_prample < 15356250) {
                if (j_prample < 7678125) {
                    if (j_prample < 2615625) {
                        return 1;
                    } else {
                        if (j_prample < 5062500) {
                            return 2;
                        } else {
                            return 3;
                        }
                    }
                } else {
                    if (j_prample < 10209375) {
                        return 4;
                    } else if (j_prample < 12825000) {
                        return 5;
                    } else {
                        return 6;
                    }
                }
            } else {
                if (j_prample < 23118750) {
                    if (j_prample < 17971875) {
                        return 7;
                    } else {
                        if (j_prample < 20587500) {
                            return 8;
                        } else {
                            return 9;
                        }
                    }
                } else {
                    if (j_prample < 25734375) {
                        return 10;
                    } else {
                        if (j_prample < 28265625) {
                            return 11;
                        } else {
                            return 12;
                        }
                    }
                }
            }
        } else {
            if (j_prample < 15271875) {
                if (j_prample < 7593750) {
                    if (j_prample < 2615625) {
                        return 1;
                    } else {
                        if (j_prample < 4978125) {
                            return 2;
                        } else {
                            return 3;
                        }
                    }
                } else {
                    if (j_prample < 10125000) {
                        return 4;
                    } else if (j_prample < 12740625) {
                        return 5;
                    } else {
                        return 6;
                    }
                }
            } else {
                if (j_prample < 23034375) {
                    if (j_prample < 17887500) {
                        return 7;
                    } else {
                        if (j_prample < 20503125) {
                            return 8;
                        } else {
                            return 9;
                        }
                    }
                } else {
                    if (j_prample < 25650000) {
                        return 10;
                    } else {
                        if (j_prample < 28181250) {
                            return 11;
                        } else {
                            return 12;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean e(long instant) {
        return (B.a(instant) == 29) && (G.b(instant));
    }

    @Override
    public final long c(int newYear, long instant) {
        int year = d(instant);
        // Whole days from b(year) to instant, made 1-based.
        int dayOfYear = ((int) ((instant - b(year)) / ((24L * 3600L) * 1000L))) + 1;
        int millisOfDay = xx.b(instant);

        // Only days past the first 59 shift: when c(year) and c(newYear) differ, the index drops
        // or gains one. For example, day 60 becomes 59 if c(year) is true and c(newYear) is false.
        if (dayOfYear > 31 + 28) {
            if (c(year)) {
                if (!c(newYear)) {
                    --dayOfYear;
                }
            } else {
                if (c(newYear)) {
                    ++dayOfYear;
                }
            }
        }

        long millis = b(newYear);

        millis += c(newYear) ? leapYearStartMillis[0] : regularYearStartMillis[0];

        // Adds the days before dayOfYear, then millisOfDay, to the new year's base.
        millis += (((long) dayOfYear) - 1L) * 24L * 3600L * 1000L;
        millis += millisOfDay;

        return millis;
    }

    public SolarCalendarChronology(ChronologyBase base) {
        super(base);
    }
}
