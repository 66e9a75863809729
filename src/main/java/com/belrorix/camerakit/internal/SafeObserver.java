/*
 * Observer callbacks for subscription, completion and error, with no per-item callback.
 */
package com.belrorix.camerakit.internal;

public interface SafeObserver<T> {
    void onSubscribe(Result2 disposable);

    void onComplete();

    void onError(Throwable error);
}
