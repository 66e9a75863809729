/*
 * A table indexed by EnumIndex.indexOf results that gives case numbers 1 to 10. Arguments 5, 6 and
 * 4 get cases 4, 5 and 6, and any slot left unset stays 0.
 */
package com.belrorix.camerakit.internal;

public abstract class EnumIndexMap2 {

    public static final int[] ORDINAL_MAP;

    static {

        int[] mapping = new int[EnumIndex.values(10).length];
        mapping[EnumIndex.indexOf(1)] = 1;
        mapping[EnumIndex.indexOf(2)] = 2;
        mapping[EnumIndex.indexOf(3)] = 3;
        mapping[EnumIndex.indexOf(5)] = 4;
        mapping[EnumIndex.indexOf(6)] = 5;
        mapping[EnumIndex.indexOf(4)] = 6;
        mapping[EnumIndex.indexOf(7)] = 7;
        mapping[EnumIndex.indexOf(8)] = 8;
        mapping[EnumIndex.indexOf(9)] = 9;
        mapping[EnumIndex.indexOf(10)] = 10;
        ORDINAL_MAP = mapping;
    }
}
