package com.belrorix.camerakit.internal;

/**
 * Builds an object from what was set on it.
 */
public interface Builder3 {
    Object build();
}
