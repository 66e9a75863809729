/*
 * Builds, once at class load, a lookup table that turns each FieldFormat.Type ordinal into a fixed
 * case number from 1 to 17 for switch dispatch. Constants that are not listed keep 0, which
 * matches no case.
 */
package com.belrorix.camerakit.internal;

import unnamed.FieldFormat;

public abstract class FieldTypeSwitchMap {
    /**
     * Indexed by ordinal; a value of 0 means that constant has no case.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$FieldType2;

    static {
        // Sized from values().length so every ordinal present at runtime is a valid index.
        int[] map = new int[FieldFormat.Type.values().length];
        // Each entry is guarded in case the enum constant is missing at runtime.
        try {
            // For example, BOOL maps to 1, so switching on map[type.ordinal()] reaches case 1;
            // STRING, the last one listed, maps to 17.
            map[FieldFormat.Type.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.FIXED32.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.SFIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.SFIXED64.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.FLOAT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.ENUM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.INT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.UINT32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.INT64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.UINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.MESSAGE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.SINT32.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.SINT64.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldFormat.Type.STRING.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        // The static field is assigned only after every entry has been written.
        $SwitchMap$com$snap$camerakit$internal$FieldType2 = map;
    }
}
