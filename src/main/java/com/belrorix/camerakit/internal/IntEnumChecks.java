package com.belrorix.camerakit.internal;

/** Null checks for enums stored as ints, where 0 stands for null. */
public abstract class IntEnumChecks {
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }
}
