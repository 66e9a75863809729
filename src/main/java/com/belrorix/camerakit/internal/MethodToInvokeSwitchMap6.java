/*
 * Builds at class load a table that maps each MethodType ordinal to a case number from 1 to 7 for
 * switch dispatch; constants that are not listed keep 0.
 */
package com.belrorix.camerakit.internal;

public abstract class MethodToInvokeSwitchMap6 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MethodType;

    static {
        // Sized by values().length so that each runtime ordinal is a valid index.
        int[] map = new int[MethodType.values().length];
        // Each entry is guarded in case the enum constant is missing at runtime.
        try {
            // For example, NEW_MUTABLE_INSTANCE maps to 1 and SET_MEMOIZED_IS_INITIALIZED maps to
            // 7.
            map[MethodType.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MethodType.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MethodType.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MethodType.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MethodType.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MethodType.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MethodType.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        // Published only after all seven entries are written.
        $SwitchMap$com$snap$camerakit$internal$MethodType = map;
    }
}
