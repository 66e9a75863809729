/*
 * Lookup table from each MessageMethod ordinal to a case number from 1 to 7, so a switch over
 * MessageMethod can branch on plain ints. The array is sized to the enum's value count. Each of
 * the seven assignments sits in its own try, so a NoSuchFieldError for one constant leaves that
 * slot at 0 without stopping the rest.
 */
package com.belrorix.camerakit.internal;

public abstract class ProtoOpSwitchMap2 {
    /**
     * Any slot that is never assigned stays 0, a value that matches none of the case numbers 1 to
     * 7.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$l04 = new int[MessageMethod.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$internal$l04[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$l04[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$l04[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$l04[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$l04[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$l04[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$l04[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
