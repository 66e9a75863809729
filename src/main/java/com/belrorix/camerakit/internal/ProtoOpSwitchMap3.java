/*
 * Lookup table from MethodType ordinal to switch case number 1 through 7, for switch statements
 * over MethodType. Each store sits in its own try block, so a constant missing at runtime leaves
 * its slot at 0 instead of failing class initialisation. Ordinals that are absent or unlisted read
 * 0, which matches no case. Example: GET_PARSER maps to 5.
 */
package com.belrorix.camerakit.internal;

public abstract class ProtoOpSwitchMap3 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MethodType;

    static {
        int[] mapping = new int[MethodType.values().length];
        $SwitchMap$com$snap$camerakit$internal$MethodType = mapping;
        // The array is published before filling, so entries already stored stay valid even when a
        // later constant lookup throws NoSuchFieldError.
        try {
            mapping[MethodType.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[MethodType.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[MethodType.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[MethodType.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[MethodType.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[MethodType.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[MethodType.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
