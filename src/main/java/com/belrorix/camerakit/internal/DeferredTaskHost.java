package com.belrorix.camerakit.internal;

/** Runs lens task requests, reporting to a callback and a listener. */
public interface DeferredTaskHost {
    void process(LensTaskRequest request, LensTaskCallback callback, LensTaskListener listener);
}
