package com.belrorix.camerakit.internal;

public abstract class FieldTypeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$FieldType2;

    static {
        int[] map = new int[FieldType2.values().length];
        // Each entry is guarded in case the enum constant is missing at runtime.
        try {
            map[FieldType2.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.FIXED32.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.SFIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.SFIXED64.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.FLOAT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.ENUM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.INT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.UINT32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.INT64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.UINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.MESSAGE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.SINT32.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.SINT64.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FieldType2.STRING.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$internal$FieldType2 = map;
    }
}
