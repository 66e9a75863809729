package com.belrorix.camerakit.internal;

/**
 * A resource that can be disposed of once: d() disposes, s() tells whether it is disposed.
 */
public interface DisposableHandle {
    void d();

    boolean s();
}
