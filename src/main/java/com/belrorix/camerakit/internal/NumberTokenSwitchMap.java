package com.belrorix.camerakit.internal;

/**
 * The cases of the number adapter ({@link NumberTypeAdapter}) by token position: 1 null, 2 number, 3 string.
 */
public final class NumberTokenSwitchMap {
    public static final int[] a = new int[10];

    static {
        a[8] = 1;
        a[6] = 2;
        a[5] = 3;
    }

    private NumberTokenSwitchMap() {
    }
}
