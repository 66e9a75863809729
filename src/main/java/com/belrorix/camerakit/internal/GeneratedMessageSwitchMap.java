/*
 * Maps the ordinal of each MethodToInvoke constant to a fixed case number from 1 to 7, so switches
 * over it keep working if the enum's order changes.
 */
package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessage.MethodToInvoke;

public abstract class GeneratedMessageSwitchMap {
    /**
     * Sized to the enum's constant count. Any slot not set below stays 0.
     */
    public static final int[] methodToInvokeOrdinals = new int[MethodToInvoke.values().length];

    static {
        try {
            // Each assignment catches NoSuchFieldError, so a constant missing at runtime leaves
            // its slot at 0 instead of failing class initialization.
            methodToInvokeOrdinals[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError err) {}
        try {
            methodToInvokeOrdinals[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError err) {}
        try {
            methodToInvokeOrdinals[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError err) {}
        try {
            methodToInvokeOrdinals[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError err) {}
        try {
            methodToInvokeOrdinals[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError err) {}
        try {
            methodToInvokeOrdinals[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError err) {}
        try {
            methodToInvokeOrdinals[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError err) {}
    }
}
