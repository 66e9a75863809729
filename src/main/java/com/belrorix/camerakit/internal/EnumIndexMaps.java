/*
 * Fills two static int arrays, sized by EnumOrdinals.values(3) and values(2), that turn the slots
 * at EnumOrdinals.ordinal(n) into the numbers 1–3 and 1–2. Any slot not listed keeps the value 0.
 */
package com.belrorix.camerakit.internal;

public abstract class EnumIndexMaps {
    public static final int[] modeMapThree;
    public static final int[] modeMapTwo;

    static {
        int length = EnumOrdinals.values(3).length;
        int[] mapping = new int[length];
        mapping[EnumOrdinals.ordinal(1)] = 1;
        mapping[EnumOrdinals.ordinal(2)] = 2;
        mapping[EnumOrdinals.ordinal(3)] = 3;
        modeMapThree = mapping;
        mapping = new int[EnumOrdinals.values(2).length];
        mapping[EnumOrdinals.ordinal(1)] = 1;
        mapping[EnumOrdinals.ordinal(2)] = 2;
        modeMapTwo = mapping;
    }
}
