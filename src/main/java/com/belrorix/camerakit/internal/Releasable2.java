/*
 * Contract for an object that reports whether it is active and can be released.
 */
package com.belrorix.camerakit.internal;

public interface Releasable2 {
    boolean isActive();

    void release();
}
