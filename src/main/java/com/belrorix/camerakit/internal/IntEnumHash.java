package com.belrorix.camerakit.internal;

/** The hash of an enum value kept as an int. */
public final class IntEnumHash {
    private IntEnumHash() {
    }

    public static int hashOf(int value) {
        return value;
    }
}
