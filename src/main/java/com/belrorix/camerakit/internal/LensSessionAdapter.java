package com.belrorix.camerakit.internal;

public class LensSessionAdapter {
    public LensSessionAdapter() {
    }

    public LensSessionAdapter(LensCoreSession p0) { // LCTODO
    }


}
