package com.belrorix.camerakit.internal;

/**
 * The month of the year (1 to 12) of the ISO calendar, in UTC. Moving to a month that is shorter than
 * the day of the month lands on its last day.
 */
public final class IsoMonthOfYearField extends DateTimeField {
    public final IsoYearRules rules;

    public IsoMonthOfYearField(IsoYearRules rules) {
        this.rules = rules;
    }

    @Override
    public int a(long instant) {
        return rules.a(rules.d(instant), instant);
    }

    @Override
    public long a(int months, long instant) {
        if (months == 0) {
            return instant;
        }
        int year = rules.d(instant);
        long monthIndex = year * 12L + (rules.a(year, instant) - 1) + months;
        return at(Math.toIntExact(Math.floorDiv(monthIndex, 12L)), (int) Math.floorMod(monthIndex, 12L) + 1, instant);
    }

    @Override
    public long b(int month, long instant) {
        FieldValueChecks.a(this, month, 1, 12);
        return at(rules.d(instant), month, instant);
    }

    /** The instant moved to the month of the year, keeping the day of the month (as far as it goes) and the time. */
    private long at(int year, int month, long instant) {
        int thisYear = rules.d(instant);
        int day = (int) ((instant - rules.monthStart(thisYear, rules.a(thisYear, instant))) / IsoYearRules.DAY) + 1;
        day = Math.min(day, rules.daysInMonth(year, month));
        return rules.monthStart(year, month) + (day - 1) * IsoYearRules.DAY + xx.b(instant);
    }

    @Override
    public long c(long instant) {
        return instant - d(instant);
    }

    @Override
    public long d(long instant) {
        int year = rules.d(instant);
        return rules.monthStart(year, rules.a(year, instant));
    }

    @Override
    public CalendarDurationField a() {
        return CalendarUnit.MONTHS;
    }

    @Override
    public CalendarDurationField e() {
        return CalendarUnit.YEARS;
    }

    @Override
    public int c() {
        return 12;
    }

    @Override
    public int d() {
        return 1;
    }

    @Override
    public DateTimeFieldType getType() {
        return DateTimeFieldType.monthOfYear;
    }

    @Override
    public String toString() {
        return "DateField[monthOfYear]";
    }
}
