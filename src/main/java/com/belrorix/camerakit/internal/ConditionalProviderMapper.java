/*
 * Maps a Boolean flag to a builder: true calls the supplier and casts its result to Builder3,
 * while false returns the shared EmptyCarouselView instance without calling the supplier.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.*;

public final class ConditionalProviderMapper extends AbstractFunction implements Function1 {
    public final Function0 nativeLibraryLoader;

    public ConditionalProviderMapper(Function0 supplier) {
        super(1);
        this.nativeLibraryLoader = supplier;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            return (Builder3) this.nativeLibraryLoader.invoke();
        }
        return EmptyCarouselView.INSTANCE;
    }
}
