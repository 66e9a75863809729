/*
 * Static tables mapping the ordinals of IntEnums values to 1-based positions. tripleIndexMap
 * covers a three-value set and pairIndexMap a two-value set.
 */
package com.belrorix.camerakit.internal;

public abstract class LookupTables {
    public static final int[] pairIndexMap;
    public static final int[] tripleIndexMap;

    static {
        // Each array is sized by the set's value count; any ordinal not assigned keeps the default
        // 0.
        tripleIndexMap = new int[IntEnums.values(3).length];
        tripleIndexMap[IntEnums.ordinal(1)] = 1;
        tripleIndexMap[IntEnums.ordinal(2)] = 2;
        tripleIndexMap[IntEnums.ordinal(3)] = 3;
        pairIndexMap = new int[IntEnums.values(2).length];
        pairIndexMap[IntEnums.ordinal(1)] = 1;
        pairIndexMap[IntEnums.ordinal(2)] = 2;
    }
}
