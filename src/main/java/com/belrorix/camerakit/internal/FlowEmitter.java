package com.belrorix.camerakit.internal;

/**
 * The emitter side of a flow created from a callback: values, error and completion.
 */
public interface FlowEmitter {
    void onError(Throwable error);

    void b();
}
