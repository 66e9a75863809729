package com.belrorix.camerakit.internal;

/**
 * A source that completes or fails.
 */
public interface ad2 {
}
