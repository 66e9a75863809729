/*
 * Stateless singleton function that wraps the LensCore2 it receives in a new LensCoreHandle, so
 * each call creates its own handle.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensCoreFactory4 extends AbstractFunction implements Function12 {
    public static final LensCoreFactory4 INSTANCE = new LensCoreFactory4();

    public LensCoreFactory4() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LensCore2 lensCore = (LensCore2) obj;
        Intrinsics.c(lensCore, "lensCore");
        return new LensCoreHandle(lensCore);
    }
}
