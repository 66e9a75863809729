package com.belrorix.camerakit.internal;

/** Steps of a generated hashCode. */
public final class IntHashing {
    private IntHashing() {
    }

    /** Adds {@code value} to the hash so far and multiplies by {@code multiplier} for the next field. */
    public static int accumulate(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
