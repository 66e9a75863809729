package com.belrorix.camerakit.internal;

/**
 * Steps of a combined hash code.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds {@code value} to {@code hash} and multiplies the sum by {@code multiplier}. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** Same as {@link #combine}. */
    public static int mix(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }
}
