/*
 * Maps each Operation constant's ordinal to a fixed case number from 1 to 7, the lookup table used
 * for a switch over that enum. The array is sized to Operation.values().length, so every ordinal
 * has a slot, and constants not listed keep 0.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class OperationSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$Operation = new int[Operation.values().length];

    static {
        // Each assignment has its own try, so a constant missing from Operation at runtime
        // (NoSuchFieldError) skips only its own entry and the others are still filled.
        try {
            $SwitchMap$com$snap$camerakit$internal$Operation[Operation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$Operation[Operation.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$Operation[Operation.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$Operation[Operation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$Operation[Operation.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$Operation[Operation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$Operation[Operation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
