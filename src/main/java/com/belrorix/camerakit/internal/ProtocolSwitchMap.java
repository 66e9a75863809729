/*
 * Table from enum ordinal to switch case label, filling six ordinals with labels 1 to 6. Ordinals
 * left unfilled stay 0 and match no case.
 */
package com.belrorix.camerakit.internal;

public abstract class ProtocolSwitchMap {
    public static final int[] mapping = new int[EnumOrdinals.values(10).length];

    static {
        // Each entry is guarded separately, so a NoSuchFieldError leaves only that slot at 0.
        try {
            mapping[EnumOrdinals.ordinal(1)] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EnumOrdinals.ordinal(3)] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EnumOrdinals.ordinal(6)] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EnumOrdinals.ordinal(7)] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EnumOrdinals.ordinal(8)] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EnumOrdinals.ordinal(9)] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
