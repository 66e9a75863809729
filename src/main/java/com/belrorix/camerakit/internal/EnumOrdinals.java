package com.belrorix.camerakit.internal;

/**
 * Enums that are carried as ints 1..n: values(n) lists the n values, ordinal(v) is v's position.
 */
public abstract class EnumOrdinals {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    public static int[] valuesOf(int count) {
        return values(count);
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }
}
