/*
 * Converts int-valued enum constants numbered from 1 to zero-based positions: values(3) gives {1,
 * 2, 3} and indexOf(3) gives 2.
 */
package com.belrorix.camerakit.internal;

/** Ordinals of int-valued enum constants 1..n. */
public final class EnumIndex {
    private EnumIndex() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int indexOf(int value) {
        return value - 1;
    }
}
