/*
 * Lookup tables that map the ordinals of FieldFormat.Type and WireJavaType constants to fixed case
 * numbers, so a lookup gives the same number whatever the enum's declaration order. Each array is
 * sized to its enum's value count, so any constant not listed here keeps the default 0, which
 * matches no assigned case number. Each assignment has its own try block that catches
 * NoSuchFieldError, so a constant missing from the enum at run time is skipped instead of failing
 * class initialisation, and the remaining entries are still filled.
 */
package com.belrorix.camerakit.internal;

import unnamed.FieldFormat;

public abstract class WireTypeSwitchMap {
    /**
     * Indexed by FieldFormat.Type ordinal; the 18 listed types get case numbers 1 through 18 in
     * the order they appear below, DOUBLE first and ENUM last.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$WireFieldType = new int[FieldFormat.Type.values().length];
    /**
     * Indexed by WireJavaType ordinal. It is created in the static block only after the first
     * table is filled, and its nine listed constants get 1 through 9.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$WireJavaType;

    static {
        try {
            // The stored value is the case number, not the ordinal: wherever DOUBLE is declared,
            // table[DOUBLE.ordinal()] holds 1.
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        // Case numbers follow this listing, not the enum: UINT32 gets 13 because it comes after
        // BYTES here.
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[FieldFormat.Type.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        // Sized from WireJavaType's own value count, which is independent of the first table's
        // length.
        $SwitchMap$com$snap$camerakit$internal$WireJavaType = new int[WireJavaType.values().length];
        try {
            $SwitchMap$com$snap$camerakit$internal$WireJavaType[WireJavaType.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireJavaType[WireJavaType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireJavaType[WireJavaType.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireJavaType[WireJavaType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireJavaType[WireJavaType.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireJavaType[WireJavaType.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            // BYTE_STRING gets 7, between STRING and ENUM in this listing.
            $SwitchMap$com$snap$camerakit$internal$WireJavaType[WireJavaType.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireJavaType[WireJavaType.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$WireJavaType[WireJavaType.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
    }
}
