package com.belrorix.camerakit.internal;

/**
 * A date-time field that wraps another one (c) under its own type (b).
 */
public abstract class WrappingDateTimeField extends DateTimeField {
    public final DateTimeField c;
    public final DateTimeFieldType b;

    public WrappingDateTimeField(DateTimeField wrapped, DateTimeFieldType type) {
        if (wrapped == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        this.c = wrapped;
        this.b = type;
    }

    /** Adds value units, in the unit of the wrapped field. */
    @Override
    public long a(int value, long instant) {
        return this.c.a(value, instant);
    }

    @Override
    public DateTimeFieldType getType() {
        return this.b;
    }
}
