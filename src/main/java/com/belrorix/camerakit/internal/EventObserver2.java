package com.belrorix.camerakit.internal;

/**
 * Callback interface that receives a request handle, values, completion and errors.
 */
public interface EventObserver2 {
    void onSubscribe(RequestHandle requestHandle);

    void onNext(Object value);

    void onCompleted();

    void onError(Throwable throwable);
}
