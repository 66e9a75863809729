/*
 * Singleton one-argument function that casts its input to LensCore2, checks it and wraps it in a
 * new LensCoreAdapter on each call.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreMapper extends AbstractFunction implements Callback2 {
    public static final LensCoreMapper INSTANCE = new LensCoreMapper();

    public LensCoreMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An input that is not a LensCore2 throws ClassCastException before the check.
        LensCore2 lensCore = (LensCore2) obj;
        KotlinChecks.checkNotNullParameter(lensCore, "lensCore");
        return new LensCoreAdapter(lensCore);
    }
}
