/*
 * Holds a range check that throws IllegalArgumentException naming the field and both bounds.
 */
package com.belrorix.camerakit.internal;

/**
 * Range checks of field values.
 */
public abstract class FieldValueChecks {
    public static void a(DateTimeField field, int value, int lowerBound, int upperBound) {
        // Both bounds are inclusive: 5 passes for [0,5], 6 throws.
        if (value < lowerBound || value > upperBound) {
            throw new IllegalArgumentException("Value " + value + " for " + field + " must be in the range ["
                    + lowerBound + ',' + upperBound + ']');
        }
    }
}
