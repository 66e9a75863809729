package com.belrorix.camerakit.internal;

/**
 * A resource that can be disposed of once: d() disposes, s() tells whether it is disposed.
 */
public interface e53 {
    void d();

    boolean s();
}
