/*
 * Lookup table from MethodToInvoke ordinals to case numbers 1 through 7, for switch statements
 * over that enum. The array is sized to the enum's current number of constants. Entries for
 * constants not listed here stay 0.
 */
package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessage.MethodToInvoke;

public abstract class ProtoEnumSwitchMap {
    /**
     * The table is indexed by ordinal, so the case numbers still hold if the enum's constants are
     * reordered.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        // Each assignment sits in its own try. A constant missing from the loaded enum throws
        // NoSuchFieldError, which is swallowed; its entry stays 0 and the remaining entries are
        // still filled.
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
