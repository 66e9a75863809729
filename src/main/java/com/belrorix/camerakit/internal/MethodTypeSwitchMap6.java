/*
 * Lookup table for switching on MethodType: indexed by a constant's ordinal, it holds a case
 * number from 1 to 7 for the seven listed constants. Each store has its own try that ignores
 * NoSuchFieldError, so if MethodType lacks a constant only that store is skipped.
 */
package com.belrorix.camerakit.internal;

public abstract class MethodTypeSwitchMap6 {
    /**
     * Sized to the current MethodType count; a constant not listed below keeps the value 0, which
     * matches no numbered case.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MethodType = new int[MethodType.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[MethodType.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[MethodType.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[MethodType.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[MethodType.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[MethodType.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[MethodType.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[MethodType.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }

}
