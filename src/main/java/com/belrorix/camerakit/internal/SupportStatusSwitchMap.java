/*
 * Lookup table that maps each SupportStatus ordinal to a case number from 1 through 7, for use by
 * switch statements over that enum.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class SupportStatusSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$SupportStatus;

    static {
        // The array is sized by values().length, so any constant without an entry here reads 0.
        int[] ordinals = new int[SupportStatus.values().length];
        ordinals[SupportStatus.SUPPORTED_INSTALLED.ordinal()] = 1;
        ordinals[SupportStatus.SUPPORTED_APK_TOO_OLD.ordinal()] = 2;
        ordinals[SupportStatus.SUPPORTED_NOT_INSTALLED.ordinal()] = 3;
        ordinals[SupportStatus.UNSUPPORTED.ordinal()] = 4;
        ordinals[SupportStatus.UNKNOWN_CHECKING.ordinal()] = 5;
        ordinals[SupportStatus.UNKNOWN_ERROR.ordinal()] = 6;
        ordinals[SupportStatus.UNKNOWN_TIMED_OUT.ordinal()] = 7;
        $SwitchMap$com$snap$camerakit$internal$SupportStatus = ordinals;
    }
}
