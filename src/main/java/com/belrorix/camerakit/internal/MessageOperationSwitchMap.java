/*
 * Static table that maps the ordinal of each listed GeneratedMessage.MethodToInvoke constant to a
 * case number from 1 to 7.
 */
package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessage;

// Ordinal lookup table for switching over MessageOperation values.
public abstract class MessageOperationSwitchMap {
    /**
     * Sized to the enum's constant count; any ordinal not set below stays 0, which matches none of
     * the numbered cases.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageOperation =
            new int[GeneratedMessage.MethodToInvoke.values().length];

    static {
        try {
            // For example, the slot at NEW_MUTABLE_INSTANCE.ordinal() holds 1. Each assignment has
            // its own try, so a constant missing at run time raises NoSuchFieldError for that
            // entry only and the rest are still filled.
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[GeneratedMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[GeneratedMessage.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[GeneratedMessage.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[GeneratedMessage.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[GeneratedMessage.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[GeneratedMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[GeneratedMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
