/*
 * Date-time field that wraps another field and maps its value into the range 0 to modulus minus 1.
 * The modulus is 100 in the first constructor and is taken from the DividedDateTimeField in the
 * others. Reads use floor modulo, and writes replace only the remainder part while keeping the
 * quotient. Time rounding passes straight to the wrapped field.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class YearOfCenturyField extends WrappingDateTimeField {

    public final int modulus;
    public final CalendarDurationField rangeDurationField;
    public final CalendarDurationField durationField;

    public YearOfCenturyField(DateTimeField field, CalendarDurationField rangeField) {
        super(field, DateTimeFieldType.k);
        durationField = rangeField;
        rangeDurationField = field.a();
        modulus = 100;
    }

    @Override
    public final int a(long j) {
        int a = c.a(j);
        int i = modulus;
        // For negative values the floor result is still in range: -1 gives 99, and -150 gives 99 +
        // (-49) = 50.
        if (a >= 0) {
            return a % i;
        }
        return (i - 1) + ((a + 1) % i);
    }

    @Override
    public final long b(int i, long j) {
        FieldValueChecks.a(this, i, 0, modulus - 1);
        int a = c.a(j);
        // Keeps the floor quotient and swaps in i: a value of 1987 with i = 5 gives 19*100+5 =
        // 1905, and -150 with i = 5 gives -2*100+5 = -195.
        return c.b(i + ((a >= 0 ? a / modulus : ((a + 1) / modulus) - 1) * modulus), j);
    }

    @Override
    public final long c(long j) {
        return c.c(j);
    }

    @Override
    public final long d(long j) {
        return c.d(j);
    }

    public YearOfCenturyField(DividedDateTimeField dividedField, CalendarDurationField rangeField, DateTimeFieldType type) {
        super(dividedField.c, type);
        // Modulus, wrapped field and duration field all come from the divided field, and only the
        // range field is supplied separately.
        modulus = dividedField.d;
        rangeDurationField = rangeField;
        durationField = dividedField.e;
    }

    public YearOfCenturyField(DividedDateTimeField dividedField, DateTimeFieldType type) {
        this(dividedField, dividedField.c.a(), type);
    }

    @Override
    public final CalendarDurationField a() {
        return rangeDurationField;
    }

    @Override
    public final int c() {
        // Upper bound of the range, paired with the lower bound of 0 from d().
        return modulus - 1;
    }

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final CalendarDurationField e() {
        return durationField;
    }
}
