/*
 * Base for date-time fields counted in one precise duration unit; the constructor checks that unit
 * and caches its length in milliseconds, and subclasses supply get, set, maximum value and range
 * field.
 */
package com.belrorix.camerakit.internal;

/**
 * A date-time field counted in a precise unit: unitMillis is that unit's length.
 */
public abstract class DateTimeFieldBase {
    public final Chronology type;
    public final DurationField unitField;
    public final long unitMillis;

    public DateTimeFieldBase(Chronology type, DurationField unitField) {
        // Checked before getUnitMillis is read, so unitMillis only ever comes from a precise
        // field.
        if (!unitField.isPrecise()) {
            throw new IllegalArgumentException("Unit duration field must be precise");
        }
        this.type = type;
        this.unitField = unitField;
        this.unitMillis = unitField.getUnitMillis();
        // A unit of 0 ms or less is rejected here, after the field was stored.
        if (this.unitMillis < 1) {
            throw new IllegalArgumentException("The unit milliseconds must be at least 1");
        }
    }

    public final long getUnitMillis() {
        return this.unitMillis;
    }

    public abstract int get(long instant);

    public abstract long set(int value, long instant);

    public abstract int getMaximumValue();

    public abstract DurationField getRangeDurationField();
}
