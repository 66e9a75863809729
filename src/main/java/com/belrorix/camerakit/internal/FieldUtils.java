/*
 * Checks that a value lies within inclusive bounds; for example, 13 with bounds 1 and 12 throws
 * IllegalArgumentException naming the field's type.
 */
package com.belrorix.camerakit.internal;

/**
 * Range checks of field values.
 */
public abstract class FieldUtils {
    public static void verifyValueBounds(DateTimeFieldBase field, int value, int lowerBound, int upperBound) {
        if (value < lowerBound || value > upperBound) {
            throw new IllegalArgumentException("Value " + value + " for " + field.type + " must be in the range ["
                    + lowerBound + ',' + upperBound + ']');
        }
    }
}
