package com.belrorix.camerakit.internal;

/** The hash of an enum value kept as an int. */
public final class EnumHash {
    private EnumHash() {
    }

    public static int hash(int value) {
        return value;
    }
}
