/*
 * Single-method interface for objects that can be released.
 */
package com.belrorix.camerakit.internal;

public interface Releasable {
    void release();
}
