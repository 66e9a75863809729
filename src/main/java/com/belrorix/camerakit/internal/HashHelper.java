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
}
