package com.belrorix.camerakit.internal;

public abstract class LongHashing {
    /** Adds the long's hash to an accumulated hash and multiplies by the factor. */
    public static int hashCode(long value, int accumulated, int factor) {
        return (accumulated + Long.hashCode(value)) * factor;
    }
}
