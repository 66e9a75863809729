/*
 * Reads and sets the year of an instant through the shared IsoYearRules. Reading asks rules.d for
 * the year. Setting first checks the year against MIN_YEAR to MAX_YEAR, then lets rules.c move the
 * instant into that year. Adding years reads the year, adds to it and sets the sum. d passes the
 * instant's year to rules.b, and c returns the distance from that value to the instant.
 */
package com.belrorix.camerakit.internal;

/**
 * The year of the ISO calendar, in UTC.
 */
public final class IsoYearField extends DateTimeField {
    /** The years whose every instant fits in a long of milliseconds. */
    public static final int MIN_YEAR = -292275054;
    public static final int MAX_YEAR = 292278993;

    public final IsoYearRules rules;

    public IsoYearField(IsoYearRules rules) {
        this.rules = rules;
    }

    @Override
    public int a(long instant) {
        return rules.d(instant);
    }

    @Override
    public long a(int years, long instant) {
        // Adding zero returns the instant unchanged. Otherwise Math.addExact throws
        // ArithmeticException on int overflow, and b rejects a sum outside the range. For example,
        // year 2020 plus 5 sets year 2025.
        return years == 0 ? instant : b(Math.addExact(a(instant), years), instant);
    }

    @Override
    public long b(int year, long instant) {
        FieldValueChecks.a(this, year, MIN_YEAR, MAX_YEAR);
        return rules.c(year, instant);
    }

    @Override
    public long c(long instant) {
        return instant - d(instant);
    }

    @Override
    public long d(long instant) {
        return rules.b(rules.d(instant));
    }

    @Override
    public CalendarDurationField a() {
        return CalendarUnit.YEARS;
    }

    @Override
    public CalendarDurationField e() {
        // Years are the largest unit, so no range duration holds them.
        return null;
    }

    @Override
    public int c() {
        return MAX_YEAR;
    }

    @Override
    public int d() {
        return MIN_YEAR;
    }

    @Override
    public DateTimeFieldType getType() {
        return DateTimeFieldType.year;
    }

    @Override
    public String toString() {
        return "DateField[year]";
    }
}
