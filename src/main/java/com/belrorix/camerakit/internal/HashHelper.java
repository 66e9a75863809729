package com.belrorix.camerakit.internal;

/** Steps of a generated hashCode: adds one field's hash to the running result and multiplies. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int accumulate(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }

    /** The step for a double field, hashed as {@link Double#hashCode(double)} does. */
    public static int combine(double value, int result, int multiplier) {
        return (result + Double.hashCode(value)) * multiplier;
    }
}
