/*
 * Lookup table for switch statements over NetworkType2, mapping each constant's ordinal to a case
 * index from 1 to 4; any ordinal not set here stays 0.
 */
package com.belrorix.camerakit.internal;

public abstract class NetworkTypeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$NetworkType2;

    static {
        int[] iArr = new int[NetworkType2.values().length];
        iArr[NetworkType2.UNRECOGNIZED_VALUE.ordinal()] = 1;
        iArr[NetworkType2.NOT_REACHABLE.ordinal()] = 2;
        iArr[NetworkType2.WIFI.ordinal()] = 3;
        iArr[NetworkType2.WWAN.ordinal()] = 4;
        $SwitchMap$com$snap$camerakit$internal$NetworkType2 = iArr;
    }
}
