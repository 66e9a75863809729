/*
 * Maps MethodType ordinals to case numbers 1 to 7, filled once when the class loads. Any ordinal
 * not assigned here stays 0.
 */
package com.belrorix.camerakit.internal;

public abstract class MessageModeMapping {
    /**
     * Sized to the enum's length, so every ordinal is a valid index.
     */
    public static final int[] SWITCH_MAP = new int[MethodType.values().length];

    // Constants missing at runtime are skipped.
    static {
        try {
            // Each assignment has its own try block, so one missing constant leaves the remaining
            // entries filled.
            SWITCH_MAP[MethodType.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[MethodType.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[MethodType.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[MethodType.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[MethodType.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[MethodType.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[MethodType.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
