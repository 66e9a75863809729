package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.LSCoreManagerOutputType;

public class LensCoreOutputs {
    public LensCoreOutputs() {
    }

    public LensCoreOutputs(LensCore2 p0, LSCoreManagerOutputType[] p1) { // LCTODO
    }


}
