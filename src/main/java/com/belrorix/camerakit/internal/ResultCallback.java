/*
 * Single-method callback that receives a Marker result.
 */
package com.belrorix.camerakit.internal;

public interface ResultCallback {
    void onResult(Marker result);
}
