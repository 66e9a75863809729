package com.belrorix.camerakit.internal;

/** Checks for values kept as ints, where 0 stands for a missing value. */
public final class ValueChecks {

    private ValueChecks() {
    }

    public static void check(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
