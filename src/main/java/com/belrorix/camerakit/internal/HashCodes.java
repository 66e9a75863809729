package com.belrorix.camerakit.internal;

/** Steps of a generated hashCode: adds one field's hash to the running result and multiplies. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combineDouble(double value, int result, int multiplier) {
        return (result + Double.hashCode(value)) * multiplier;
    }

    public static int mix(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(Object value, int result, int multiplier) {
        return mix(value, result, multiplier);
    }

    public static int accumulate(Object value, int result, int multiplier) {
        return mix(value, result, multiplier);
    }
}
