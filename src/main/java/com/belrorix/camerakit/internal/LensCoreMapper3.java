/*
 * Shared function that casts its argument to LensCore2, rejects null with an error naming
 * lensCore, and wraps the value in a new LensRequestsHolder; an argument of any other type fails
 * the cast.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensCoreMapper3 extends AbstractFunction implements Function12 {
    public static final LensCoreMapper3 INSTANCE = new LensCoreMapper3();

    public LensCoreMapper3() {
        super(1);
    }

    @Override // com.belrorix.camerakit.internal.Function12
    public final Object invoke(Object obj) {
        LensCore2 lensCore2 = (LensCore2) obj;
        Preconditions3.checkNotNullParameter(lensCore2, "lensCore");
        return new LensRequestsHolder(lensCore2);
    }
}
