package com.belrorix.camerakit.internal;

/**
 * No lens is selected.
 */
public enum NoLens implements LensEventResult {
    INSTANCE
}
