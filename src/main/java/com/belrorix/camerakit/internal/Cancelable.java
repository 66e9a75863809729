package com.belrorix.camerakit.internal;

/** Work that can be cancelled. */
public interface Cancelable {
    void cancel();
}
