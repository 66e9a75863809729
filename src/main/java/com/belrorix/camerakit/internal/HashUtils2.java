package com.belrorix.camerakit.internal;

public abstract class HashUtils2 {
    /** Folds value into the hash result: (result + hash of value) * prime. */
    public static int combine(long value, int result, int prime) {
        return (result + Long.hashCode(value)) * prime;
    }

    /** The same fold as combine. */
    public static int accumulate(long value, int result, int prime) {
        return combine(value, result, prime);
    }
}
