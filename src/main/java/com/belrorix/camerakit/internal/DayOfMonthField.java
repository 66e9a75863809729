/*
 * Day-of-month field whose per-instant methods find the year, then the month within that year,
 * then read month tables chosen by whether the year is a leap year. Those methods cast the
 * chronology to SolarCalendarChronology, so any other chronology fails there with a
 * ClassCastException.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DayOfMonthField extends DurationBasedField {

    public final BaseCalendarChronology chronology;

    public DayOfMonthField(BaseCalendarChronology chronology, DurationSpan monthOfYear) {
        super(DateFieldType.DAY_OF_MONTH, monthOfYear);
        this.chronology = chronology;
    }

    @Override
    public boolean isLeap(long instant) {
        return chronology.isLeapDay(instant);
    }

    @Override
    public int getMaximumValue() {
        // Fixed bounds of 1 to 31 that ignore the instant; the instant overload gives the real
        // month length.
        return 31;
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public DurationSpan getLeapDurationField() {
        return chronology.days;
    }

    @Override
    public int getMaximumValue(long instant) {
        final BaseCalendarChronology chronology = this.chronology;
        final int year = chronology.yearOf(instant);
        int month = chronology.monthOf(year, instant);
        int dayOfMonth;
        if (((SolarCalendarChronology) chronology).isLeapYear(year)) {
            // month is 1-based and the tables are 0-based, so March reads entry 2.
            dayOfMonth = SolarCalendarChronology.leapMonthDays[month-1];
        } else {
            dayOfMonth = SolarCalendarChronology.regularMonthDays[month-1];
        }
        return dayOfMonth;
    }

    @Override
    public int getMaximumValueForSet(int fieldValue, long instant) {
        final SolarCalendarChronology calendar = (SolarCalendarChronology) chronology;
        // every month has at least 28 days
        if (fieldValue <= 28 &&
            fieldValue >= 1) {
            // Values 1 to 28 fit in every month, so no lookup is needed: setting 15 yields 28,
            // while setting 30 yields the real month length.
            return 28;
        }
        final int year = calendar.yearOf(instant);
        final int month = calendar.monthOf(year, instant);
        int monthDays = calendar.isLeapYear(year)
                ? SolarCalendarChronology.leapMonthDays[month - 1]
                : SolarCalendarChronology.regularMonthDays[month - 1];
        return monthDays;
    }

    @Override
    public int get(long instant) {
        final BaseCalendarChronology chronology = this.chronology;
        final int year = chronology.yearOf(instant);
        int month = chronology.monthOf(year, instant);
        long nextStartMillis = chronology.yearStartMillis(year);
        if (((SolarCalendarChronology) chronology).isLeapYear(year)) {
            nextStartMillis += SolarCalendarChronology.leapYearStartMillis[month-1];
        } else {
            nextStartMillis += SolarCalendarChronology.regularYearStartMillis[month-1];
        }
        // Whole days since the month start, plus one: an instant 2 days and 5 hours into the month
        // gives 2 + 1, so day 3.
        return (int)((instant - (nextStartMillis)) / 86400000L) + 1;
    }
}
