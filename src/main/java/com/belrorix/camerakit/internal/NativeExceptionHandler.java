/*
 * A callback that takes a NativeError and returns nothing.
 */
package com.belrorix.camerakit.internal;

public interface NativeExceptionHandler {
    void handle(NativeError error);
}
