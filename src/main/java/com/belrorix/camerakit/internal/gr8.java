package com.belrorix.camerakit.internal;
import com.dalmenix.sdk.LSCoreManagerWrapper;


public class gr8 {
    public Object e;

}
