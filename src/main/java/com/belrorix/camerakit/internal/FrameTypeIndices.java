/*
 * Lookup array sized by IntEnumSupport.values(2); only the slot at ordinal(1) holds 1, and every
 * other slot holds 0.
 */
package com.belrorix.camerakit.internal;

public abstract class FrameTypeIndices {
    public static final int[] SWITCH_MAPPING;

    static {
        int[] mapping = new int[IntEnumSupport.values(2).length];
        mapping[IntEnumSupport.ordinal(1)] = 1;
        SWITCH_MAPPING = mapping;
    }
}
