/*
 * Holds one yearly date and moves an instant onto it through the fields of a StandardChronology.
 * setDayOfMonthNext and setDayOfMonthPrevious set the day of month. For February 29 they step year
 * by year, forward or back, until a leap year lets that day exist. setDayOfWeek then shifts to the
 * wanted weekday, in the direction that advance chooses. None of these methods sets the month or
 * the time of day, so the instant's own month is used and millisOfDay is only stored and compared.
 */
package com.belrorix.camerakit.internal;

/**
 * A day of the year on which a time-zone rule applies: month, day of month (negative counts from
 * the month's end), day of week (0 for any), whether to advance to that weekday, and the time of
 * day, read as wall ('w'), standard ('s') or UTC time.
 */
public final class YearlyRule {
    public final char mode;
    public final int monthOfYear;
    public final int dayOfMonth;
    public final int dayOfWeek;
    public final boolean advance;
    public final int millisOfDay;

    public YearlyRule(char mode, int monthOfYear, int dayOfMonth, int dayOfWeek, boolean advance, int millisOfDay) {
        this.mode = mode;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        this.dayOfWeek = dayOfWeek;
        this.advance = advance;
        this.millisOfDay = millisOfDay;
    }

    public long setDayOfMonthNext(long instant, StandardChronology chronology) {
        try {
            return setDayOfMonth(instant, chronology);
        } catch (IllegalArgumentException e) {
            // Only February 29 is retried: the set failed in a non-leap year, so years are added
            // one at a time until isLeap holds. Any other rejected day is rethrown unchanged.
            if (monthOfYear == 2 && dayOfMonth == 29) {
                while (!chronology.year.isLeap(instant)) {
                    instant = chronology.year.add(1, instant);
                }
                return setDayOfMonth(instant, chronology);
            }
            throw e;
        }
    }

    public long setDayOfMonthPrevious(long instant, StandardChronology chronology) {
        try {
            return setDayOfMonth(instant, chronology);
        } catch (IllegalArgumentException e) {
            if (monthOfYear == 2 && dayOfMonth == 29) {
                // Same recovery as setDayOfMonthNext, but it walks back to the previous leap year,
                // so the result lies on or before the given year.
                while (!chronology.year.isLeap(instant)) {
                    instant = chronology.year.add(-1, instant);
                }
                return setDayOfMonth(instant, chronology);
            }
            throw e;
        }
    }

    private long setDayOfMonth(long instant, StandardChronology chronology) {
        if (dayOfMonth >= 0) {
            return chronology.dayOfMonth.set(dayOfMonth, instant);
        }
        // A negative day counts back from the month's end: go to day 1, add a month, then add
        // dayOfMonth days. For example, -1 in March gives April 1 minus one day, March 31.
        instant = chronology.dayOfMonth.set(1, instant);
        instant = chronology.monthOfYear.add(1, instant);
        return chronology.dayOfMonth.add(dayOfMonth, instant);
    }

    public long setDayOfWeek(long instant, StandardChronology chronology) {
        // Example: wanting weekday 1 on a day-3 instant gives -2. With advance this becomes +5,
        // the next such weekday; without it, it stays -2, the previous one. A positive gap without
        // advance is reduced by 7 in the same way.
        int daysToAdd = dayOfWeek - chronology.dayOfWeek.get(instant);
        if (daysToAdd != 0) {
            if (advance) {
                if (daysToAdd < 0) {
                    daysToAdd += 7;
                }
            } else if (daysToAdd > 0) {
                daysToAdd -= 7;
            }
            instant = chronology.dayOfWeek.add(daysToAdd, instant);
        }
        return instant;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YearlyRule)) {
            return false;
        }
        YearlyRule rule = (YearlyRule) other;
        return mode == rule.mode && monthOfYear == rule.monthOfYear && dayOfMonth == rule.dayOfMonth
                && dayOfWeek == rule.dayOfWeek && advance == rule.advance && millisOfDay == rule.millisOfDay;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal rules always hash alike.
        return java.util.Objects.hash(mode, monthOfYear, dayOfMonth, dayOfWeek, advance, millisOfDay);
    }

    @Override
    public String toString() {
        return "[YearlyRule mode: " + mode + " month: " + monthOfYear + " day: " + dayOfMonth
                + " weekday: " + dayOfWeek + " advance: " + advance + " millis: " + millisOfDay + "]";
    }
}
