package com.belrorix.camerakit.internal;

import unnamed.*;

public final class YearOfCenturyField extends DecoratedDateTimeField {

    public final int modulus;
    public final DurationField rangeDurationField;
    public final DurationField durationField;

    public YearOfCenturyField(DateTimeField field, DurationField rangeField) {
        super(field, DateTimeFieldType.k);
        durationField = rangeField;
        rangeDurationField = field.a();
        modulus = 100;
    }

    @Override
    public final int a(long j) {
        int a = c.a(j);
        int i = modulus;
        if (a >= 0) {
            return a % i;
        }
        return (i - 1) + ((a + 1) % i);
    }

    @Override
    public final long b(int i, long j) {
        FieldUtils.a(this, i, 0, modulus - 1);
        int a = c.a(j);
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

    public YearOfCenturyField(DividedDateTimeField dividedField, DurationField rangeField, DateTimeFieldType type) {
        super(dividedField.i(), type);
        modulus = dividedField.d;
        rangeDurationField = rangeField;
        durationField = dividedField.e;
    }

    public YearOfCenturyField(DividedDateTimeField dividedField, DateTimeFieldType type) {
        this(dividedField, dividedField.i().a(), type);
    }

    @Override
    public final DurationField a() {
        return rangeDurationField;
    }

    @Override
    public final int c() {
        return modulus - 1;
    }

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final DurationField e() {
        return durationField;
    }
}
