package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.LSCoreManagerOutputType;

public class iw2 {
    public iw2() {
    }

    public iw2(rk2 p0, LSCoreManagerOutputType[] p1, int[] p2) { // LCTODO
    }


}
