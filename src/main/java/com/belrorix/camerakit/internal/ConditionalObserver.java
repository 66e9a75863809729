package com.belrorix.camerakit.internal;

public interface ConditionalObserver {
    void onError(NullPointerException p0);
    void tryOnNext(Object p0);
    void onComplete();
}
