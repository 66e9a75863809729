package com.belrorix.camerakit.internal;

public abstract class SharedValueHolder {

    /**
     * Built once when the class loads; every reader gets the same instance.
     */
    public static final JustSingle sharedValue =
            Observable2.create(EmptyTracker.INSTANCE);
}
