/*
 * Wraps a field whose c is zero so that it reports values from 1 up to one past the wrapped d: a
 * wrapped zero is shown as that maximum, and the maximum is written back as zero. All other
 * operations forward unchanged to the wrapped field.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class OneBasedField extends DecoratedDateTimeField {

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final long b(long instant) {
        return this.field.b(instant);
    }

    @Override
    public final long c(long instant) {
        return this.field.c(instant);
    }

    @Override
    public final long e(long instant) {
        return this.field.e(instant);
    }

    @Override
    public final long h(long instant) {
        return this.field.h(instant);
    }

    @Override
    public final long b(long instant, int amount) {
        return this.field.b(instant, amount);
    }

    @Override
    public final int d() {
        // For a wrapped range 0..23 the maximum is 24.
        return 1 + this.field.d();
    }

    @Override
    public final DurationField2 e() {
        return this.field.e();
    }

    @Override
    public final long f(long instant) {
        return this.field.f(instant);
    }

    @Override
    public final long g(long instant) {
        return this.field.g(instant);
    }

    @Override
    public final boolean d(long instant) {
        return this.field.d(instant);
    }

    @Override
    public final int a(long instant) {
        int value = this.field.a(instant);
        // With a wrapped range 0..23, the value 0 reads as 24 while 7 stays 7.
        if (value == 0) {
            value = this.d();
        }

        return value;
    }

    @Override
    public final long a(long instant, int value) {
        int max = this.d();
        // Values outside 1..max are rejected before any conversion.
        Preconditions2.verifyValueBounds(this, value, 1, max);
        // the maximum is stored as zero in the wrapped field
        int wrappedValue = value == max ? 0 : value;

        return this.field.a(instant, wrappedValue);
    }

    public OneBasedField(DateTimeField wrapped, Chronology type) {
        super(wrapped, type);
        // Mapping zero to the maximum relies on zero being the wrapped lower bound, so any other
        // lower bound is refused.
        if (wrapped.c() != 0) {
            throw new IllegalArgumentException("Wrapped field's minumum value must be zero");
        }
    }
}
