package com.belrorix.camerakit.internal;

/** Helpers for enum values held as ints: 0 for none, else the ordinal plus one. */
public final class UnboxedEnums {
    private UnboxedEnums() {
    }

    public static int hash(int value) {
        return value;
    }
}
