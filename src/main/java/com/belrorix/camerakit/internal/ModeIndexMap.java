/*
 * Builds, once at class load, a table sized to IntEnumSupport.values(5) that maps four ordinals to
 * case numbers 1 to 4. Other slots stay 0, and a NoSuchFieldError while mapping one entry just
 * leaves that slot at 0.
 */
package com.belrorix.camerakit.internal;

public abstract class ModeIndexMap {

    // Maps constant ordinals to switch case indices.
    public static final int[] ORDINALS;

    static {
        int[] map = new int[IntEnumSupport.values(5).length];
        ORDINALS = map;
        try {
            map[IntEnumSupport.ordinal(1)] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[IntEnumSupport.ordinal(2)] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            map[IntEnumSupport.ordinal(4)] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            map[IntEnumSupport.ordinal(5)] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
