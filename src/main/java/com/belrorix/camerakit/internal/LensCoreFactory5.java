/*
 * A stateless shared function, INSTANCE, that wraps each LensCore2 argument in a new
 * LensCoreSession; a null argument fails the null check.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import unnamed.*;

public final class LensCoreFactory5 extends AbstractFunction implements Function1 {

    public static final LensCoreFactory5 INSTANCE = new LensCoreFactory5();

    public LensCoreFactory5() {
        super(1);
    }

    @Override
    public final Object invoke(Object argument) {
        LensCore2 lensCore = (LensCore2) argument;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        return new LensCoreSession(lensCore);
    }
}
