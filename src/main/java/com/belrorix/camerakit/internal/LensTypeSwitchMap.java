/*
 * Lookup table from ordinals supplied by EnumOrdinals to case numbers 1 to 10. The array is sized
 * by EnumOrdinals.valuesOf(10).length, and any slot never assigned stays 0, meaning no case. Each
 * assignment sits in its own try block, so a constant missing at run time raises NoSuchFieldError,
 * leaves only that slot at 0 and does not stop class initialization.
 */
package com.belrorix.camerakit.internal;

public abstract class LensTypeSwitchMap {
    public static final int[] mapping = new int[EnumOrdinals.valuesOf(10).length];

    static {
        try {
            mapping[EnumOrdinals.ordinalOf(1)] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EnumOrdinals.ordinalOf(2)] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EnumOrdinals.ordinalOf(3)] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EnumOrdinals.ordinalOf(4)] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EnumOrdinals.ordinalOf(5)] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EnumOrdinals.ordinalOf(6)] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EnumOrdinals.ordinalOf(7)] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EnumOrdinals.ordinalOf(8)] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EnumOrdinals.ordinalOf(9)] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EnumOrdinals.ordinalOf(10)] = 10;
        } catch (NoSuchFieldError e) {
        }
    }
}
