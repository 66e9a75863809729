package com.belrorix.camerakit.internal;

/** Observes something until unregistered. */
public interface ObservationHandle {
    void unregisterObserver();

    boolean isNotObserving();
}
