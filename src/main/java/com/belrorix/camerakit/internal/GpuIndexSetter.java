package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import unnamed.*;

public final class GpuIndexSetter extends AbstractFunction implements Function12 {
    public final Integer gpuIndex;

    @Override
    public final Object apply(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Preconditions3.checkNotNullParameter(lSCoreManagerWrapper, "");
        Number number = gpuIndex;
        Preconditions3.checkNotNullExpressionValue(number, "index");
        lSCoreManagerWrapper.setGpuIndex(number.intValue());
        return Unit2.INSTANCE;
    }

    public GpuIndexSetter(Integer num) {
        super(1);
        this.gpuIndex = num;
    }
}
