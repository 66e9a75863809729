package com.belrorix.camerakit.internal;

/**
 * Whether a duration field can be added in local time without zone transitions mattering: units below
 * twelve hours.
 */
public abstract class DurationUtils {
    public static boolean isFixed(DurationField field) {
        return field != null && field.getUnitMillis() < 43200000L;
    }
}
