/*
 * A function applied to a core manager wrapper; it sets the wrapper's GPU index to the stored
 * value and returns Unit.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import unnamed.*;

public final class GpuIndexSetter extends AbstractFunction implements Function1 {
    public final Integer gpuIndex;

    @Override
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Preconditions3.checkNotNullParameter(lSCoreManagerWrapper, "");
        Number number = gpuIndex;
        // A null index fails this check before setGpuIndex is reached, so the wrapper is left
        // unchanged.
        Preconditions3.checkNotNullExpressionValue(number, "index");
        lSCoreManagerWrapper.setGpuIndex(number.intValue());
        return Unit2.INSTANCE;
    }

    public GpuIndexSetter(Integer num) {
        super(1);
        this.gpuIndex = num;
    }
}
