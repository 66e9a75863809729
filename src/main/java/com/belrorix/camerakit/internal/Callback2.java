/*
 * Single-method callback whose only operation is release.
 */
package com.belrorix.camerakit.internal;

public interface Callback2 {
    void release();
}
