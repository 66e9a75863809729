/*
 * One-argument function that wraps a LensCore2 in a new LensCoreAdapter. The adapter gets the
 * fetcher captured at construction plus fixed shared callback, lambda, bitmap-scaling, listener
 * and handler instances.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LensCoreFactory extends Lambda implements Function1 {
    public final ResourceFetcher fetcher;

    public LensCoreFactory(ResourceFetcher resourceFetcher) {
        super(1);
        this.fetcher = resourceFetcher;
    }

    @Override
    public final Object invoke(Object obj) {
        LensCore2 lensCore2 = (LensCore2) obj;
        // The argument is checked for null under the name "lensCore" before any adapter is built.
        Intrinsics.checkNotNullParameter(lensCore2, "lensCore");
        return new LensCoreAdapter(lensCore2, this.fetcher, DefaultLensCoreCallback.INSTANCE, FiveArgLambda.INSTANCE, ScaleBitmap.INSTANCE, DefaultLensCoreListener.INSTANCE, DefaultLensCoreHandler.INSTANCE);
    }
}
