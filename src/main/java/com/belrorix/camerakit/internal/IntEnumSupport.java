package com.belrorix.camerakit.internal;

/**
 * Enums compiled to ints: constant k (from 1) of an enum of n constants.
 */
public final class IntEnumSupport {
    private IntEnumSupport() {
    }

    /** The constants of an enum of {@code count} constants. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The position of {@code constant} among its enum's constants. */
    public static int ordinal(int constant) {
        if (constant == 0) {
            throw new NullPointerException();
        }
        return constant - 1;
    }

    /** The hash code of {@code constant}, as the enum constant's own. */
    public static int hashOf(int constant) {
        return Integer.hashCode(constant);
    }
}
