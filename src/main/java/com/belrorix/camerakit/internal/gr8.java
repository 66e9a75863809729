package com.belrorix.camerakit.internal;
import com.dalmenix.sdk.LSCoreManagerWrapper;


public class gr8 {
    public Object e;

    public static void a(gr8 p0, LSCoreManagerWrapper p1) { // LCTODO
    }
}
