/*
 * Builds a fixed table from each MethodToInvoke ordinal to a case number from 1 to 7, filled once
 * when the class is loaded.
 */
package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessage.MethodToInvoke;

public abstract class ProtoMethodSwitchMap11 {
    /**
     * Sized to the number of enum constants, so every ordinal has a slot. Slots that are never
     * assigned stay 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ProtoMethod = new int[MethodToInvoke.values().length];

    static {
        // Each assignment is guarded separately. If a constant is missing at runtime, the
        // NoSuchFieldError only leaves that slot at 0 and does not stop class initialization.
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoMethod[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
