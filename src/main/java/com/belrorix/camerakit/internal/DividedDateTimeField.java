/*
 * Exposes a wrapped field c divided by 100 with floor rounding, so 1987 reads as 19 and -1 as -1.
 * Setting a value keeps the remainder of the wrapped value, and the limits g and h are the wrapped
 * limits divided in the same way.
 */
package com.belrorix.camerakit.internal;

public final class DividedDateTimeField extends WrappingDateTimeField {
    public final DelegatedDurationField e;
    public final CalendarDurationField f;
    public final int d;
    public final int g;
    public final int h;

    public DividedDateTimeField(WrappingDateTimeField wrapped, CalendarDurationField range) {
        super(wrapped, DateTimeFieldType.e);
        CalendarDurationField unit = wrapped.a();
        if (unit == null) {
            this.e = null;
        } else {
            this.e = new DelegatedDurationField(unit, DateTimeFieldType.e.a());
        }
        this.f = range;
        this.d = 100;
        int minimum = wrapped.d();
        int min;
        // Floor division for negative numbers: -101 gives -100/100 - 1 = -2, and -100 gives
        // -99/100 - 1 = -1.
        if (minimum >= 0) {
            min = minimum / 100;
        } else {
            minimum++;
            min = minimum / 100 - 1;
        }
        int maximum = wrapped.c();
        int max;
        if (maximum >= 0) {
            max = maximum / 100;
        } else {
            maximum++;
            max = maximum / 100 - 1;
        }
        g = min;
        h = max;
    }

    @Override
    public final long a(int i, long l) {
        // Adding i units adds i*100 units of the wrapped field.
        return c.a(i * d, l);
    }

    @Override
    public final long b(int i, long l) {
        // Rejects i outside [g, h].
        FieldValueChecks.a(this, i, g, h);
        int value = c.a(l);
        int remainder;
        // The remainder is a floor modulo, so it is never negative: -1 gives 0 % 100 + 99 = 99.
        // Setting 20 on 1987 keeps 87 and gives 2087.
        if (value >= 0) {
            remainder = value % this.d;
        } else {
            int divisor = this.d;
            value++;
            remainder = value % divisor + (divisor - 1);
        }
        return c.b(i * this.d + remainder, l);
    }

    @Override
    public final long c(long l) {
        return b(a(c.c(l)), l);
    }

    @Override
    public final long d(long l) {
        DateTimeField wrapped = this.c;
        // Sets the wrapped value to quotient*100, so 1987 becomes 1900, then lets c round that
        // instant.
        return wrapped.d(wrapped.b(a(l) * d, l));
    }

    @Override
    public final int a(long l) {
        int value = c.a(l);
        if (value >= 0) {
            return value / d;
        }
        // The same floor division as in the constructor: -1 gives 0/100 - 1 = -1.
        value++;
        return value / d - 1;
    }

    @Override
    public final CalendarDurationField a() {
        return e;
    }

    @Override
    public final int c() {
        return h;
    }

    @Override
    public final int d() {
        return g;
    }

    @Override
    public final CalendarDurationField e() {
        CalendarDurationField range = this.f;
        if (range != null) {
            return range;
        }
        // With no range field given, the range of the wrapped field is used.
        return c.e();
    }
}
