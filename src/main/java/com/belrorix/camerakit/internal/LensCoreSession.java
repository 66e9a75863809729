package com.belrorix.camerakit.internal;

public class LensCoreSession {
    public LensCoreSession() {
    }

    public LensCoreSession(LensCore2 p0) { // LCTODO
    }


}
