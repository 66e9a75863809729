/*
 * Stateless one-argument function, shared through INSTANCE, that casts its argument to LensCore,
 * rejects null, and wraps it in a new LensCoreAdapter.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensCoreMapper2 extends ArityLambda implements UnaryFunction {
    public static final LensCoreMapper2 INSTANCE = new LensCoreMapper2();

    public LensCoreMapper2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LensCore lensCore = (LensCore) obj;
        Preconditions3.checkNotNullParameter(lensCore, "lensCore");
        return new LensCoreAdapter(lensCore);
    }
}
