/*
 * The constructor checks the range field and caches how many units fit into it. get reduces an
 * instant modulo that count, and set moves the instant by whole units to reach the requested
 * value.
 */
package com.belrorix.camerakit.internal;

/**
 * Field whose value cycles from zero up to the number of units that fit into a precise range
 * duration field.
 */
public class RangeDateTimeField extends DateTimeFieldBase {

    public final int range;

    public final DurationField rangeField;

    public RangeDateTimeField(Chronology type, DurationField unitField, DurationField rangeField) {
        super(type, unitField);

        if (!rangeField.isPrecise()) {
            throw new IllegalArgumentException
                ("Range duration field must be precise");
        }

        // Example: a 60000 ms range over a 1000 ms unit gives a range of 60; anything below 2 is
        // rejected.
        range = (int)(rangeField.getUnitMillis() / getUnitMillis());
        if (range < 2) {
            throw new IllegalArgumentException("The effective range must be at least 2");
        }
        this.rangeField = rangeField;
    }

    @Override
    public final int get(long instant) {
        if (instant >= 0) {
            return (int)((instant / unitMillis) % range);
        } else {
            // Negative instants are shifted by one before dividing, so that -1 maps to range - 1.
            // With unit 1000 and range 60, -1 gives 59 and -1001 gives 58.
            return range - 1 + (int)(((instant + 1) / unitMillis) % range);
        }
    }

    @Override
    public final long set(int value, long instant) {
        FieldUtils.verifyValueBounds(this, value, 0, getMaximumValue());
        // Only this field's units move. For example, changing the value from 59 to 5 subtracts 54
        // units and stays within the same range period.
        return instant + (value - get(instant)) * unitMillis;
    }

    @Override
    public final int getMaximumValue() {
        return range - 1;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return rangeField;
    }
}
