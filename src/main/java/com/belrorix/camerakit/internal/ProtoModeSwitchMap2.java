/*
 * Builds an int lookup table from GeneratedMessage.MethodToInvoke ordinals to the case numbers 1
 * through 7, filled in the static initializer. The table length follows the enum's size, and
 * unassigned slots stay 0.
 */
package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessage;

public abstract class ProtoModeSwitchMap2 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageOperation = new int[GeneratedMessage.MethodToInvoke.values().length];

    static {
        // Every entry is guarded separately, so a NoSuchFieldError for one constant leaves only
        // that slot at 0 and the remaining assignments still run. For example, if GET_PARSER had
        // ordinal 4, slot 4 would hold 5.
        try {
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
