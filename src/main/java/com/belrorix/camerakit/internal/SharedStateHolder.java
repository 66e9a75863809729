package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class SharedStateHolder {
    public static final JustSingle INITIAL_STATE = Observable2.just(new LensProperties(EmptyLensId.INSTANCE, Integer.valueOf(0), EmptyFaceList.INSTANCE));
}
