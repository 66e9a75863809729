package com.belrorix.camerakit.internal;

import unnamed.*;

/** Observer that receives a subscription, values and errors, but no completion. */
public interface ErrorAwareObserver {

    void onSubscribe(Result2 s);

    void onNext(Object value);

    /**
     * There is no completion callback, so an error is the only terminal signal.
     */
    void onError(Throwable t);
}
