package com.belrorix.camerakit.internal;

public final class LensCoreAdapter implements LensCoreService {

    public LensCoreAdapter(LensCore lensCore) {
        Preconditions3.checkNotNullParameter(lensCore, "lensCore");
    }
}
