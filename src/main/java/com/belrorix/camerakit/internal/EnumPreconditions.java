package com.belrorix.camerakit.internal;

/** Checks for enum values that are kept as ints, where 0 stands for a missing value. */
public final class EnumPreconditions {

    private EnumPreconditions() {
    }

    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
