/*
 * A shared function that turns a LensCore2 into a LensProcessorProvider. It combines the core with
 * singleton transformer and factory objects and a new EmptyValueHolder on each call.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensCoreSessionFactory2 extends AbstractFunction implements Function12 {

    public static final LensCoreSessionFactory2 FACTORY;

    static {
        FACTORY = new LensCoreSessionFactory2();
    }

    public LensCoreSessionFactory2() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // An argument that is not a LensCore2 throws ClassCastException; a null argument is
        // rejected on the next line.
        LensCore2 lensCore = (LensCore2) object;
        Preconditions3.checkNotNullParameter(lensCore, "lensCore");
        return new LensProcessorProvider(lensCore, IdentityTransformer.INSTANCE, ProcessorFactory.INSTANCE, new EmptyValueHolder());
    }
}
