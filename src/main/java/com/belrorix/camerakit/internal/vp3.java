package com.belrorix.camerakit.internal;

/**
 * The emitter side of a flow created from a callback: values, error and completion.
 */
public interface vp3 {
    void onError(Throwable error);

    void b();
}
