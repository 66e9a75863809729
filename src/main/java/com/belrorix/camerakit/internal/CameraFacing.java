/*
 * Lists the camera facings, each with an int code read through getValue: FRONT is 1 and BACK is 0.
 */
package com.belrorix.camerakit.internal;

public enum CameraFacing {
    FRONT(1),
    BACK(0);
    
    private final int value;

    private CameraFacing(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
