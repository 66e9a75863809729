package com.belrorix.camerakit.internal;

public abstract class SharedObservable {
    public static final SharedFlow SHARED = AbstractSubscriber.create(EmptyFaceList.INSTANCE);
}
