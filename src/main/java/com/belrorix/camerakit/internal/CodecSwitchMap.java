/*
 * Maps CodecType ordinals to switch case numbers: ENCODER to 1, DECODER to 2, and any other
 * constant to 0.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class CodecSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$CodecType;

    static {
        int[] mapping = new int[CodecType.values().length];
        mapping[CodecType.ENCODER.ordinal()] = 1;
        mapping[CodecType.DECODER.ordinal()] = 2;
        $SwitchMap$com$snap$camerakit$internal$CodecType = mapping;
    }
}
