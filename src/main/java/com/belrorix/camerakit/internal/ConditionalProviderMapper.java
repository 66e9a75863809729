package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConditionalProviderMapper extends AbstractFunction implements Function12 {
    public final Supplier nativeLibraryLoader;

    public ConditionalProviderMapper(Supplier supplier) {
        super(1);
        this.nativeLibraryLoader = supplier;
    }

    @Override
    public final Object invoke(Object obj) {
        // The input must be a non-null Boolean. Null throws on unboxing.
        if (((Boolean) obj).booleanValue()) {
            // True invokes the supplier again on every call. False returns the shared empty
            // instance.
            return (Builder3) this.nativeLibraryLoader.invoke();
        }
        return EmptyCarouselView.INSTANCE;
    }
}
