/*
 * The day-of-month field of the ISO calendar in UTC. It derives the day from the year and month
 * that IsoYearRules finds for an instant, and it moves instants by whole days.
 */
package com.belrorix.camerakit.internal;

/**
 * The day of the month (1 to 28..31) of the ISO calendar, in UTC.
 */
public final class IsoDayOfMonthField extends DateTimeField {
    public final IsoYearRules rules;

    public IsoDayOfMonthField(IsoYearRules rules) {
        this.rules = rules;
    }

    @Override
    public int a(long instant) {
        int year = rules.d(instant);
        // The day is the number of whole days since the month began, plus one: an instant 2.5 days
        // after the month's start gives 2 + 1 = 3.
        return (int) ((instant - rules.monthStart(year, rules.a(year, instant))) / IsoYearRules.DAY) + 1;
    }

    @Override
    public long a(int days, long instant) {
        // Adding days isn't limited to the month, so 40 days carries into later months; an
        // overflow throws ArithmeticException.
        return Math.addExact(instant, Math.multiplyExact((long) days, IsoYearRules.DAY));
    }

    @Override
    public long b(int day, long instant) {
        int year = rules.d(instant);
        // The day must lie between 1 and the length of the instant's month, so 30 is refused in a
        // 28-day month.
        FieldValueChecks.a(this, day, 1, rules.daysInMonth(year, rules.a(year, instant)));
        // Shifts by the difference in days and keeps the time of day: going from day 3 to day 10
        // adds 7 days.
        return instant + (day - a(instant)) * IsoYearRules.DAY;
    }

    @Override
    public long c(long instant) {
        return xx.b(instant);
    }

    @Override
    public long d(long instant) {
        return instant - xx.b(instant);
    }

    @Override
    public CalendarDurationField a() {
        return CalendarUnit.DAYS;
    }

    @Override
    public CalendarDurationField e() {
        return CalendarUnit.MONTHS;
    }

    @Override
    public int c() {
        // 31 is the largest value in any month; the real limit for a month comes from daysInMonth
        // when a value is set.
        return 31;
    }

    @Override
    public int d() {
        return 1;
    }

    @Override
    public DateTimeFieldType getType() {
        return DateTimeFieldType.dayOfMonth;
    }

    @Override
    public String toString() {
        return "DateField[dayOfMonth]";
    }
}
