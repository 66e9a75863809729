package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public abstract class jr8 {
    public Object c;
    public LSCoreManagerWrapper a;

}
