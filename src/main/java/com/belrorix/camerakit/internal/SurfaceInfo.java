package com.belrorix.camerakit.internal;

/**
 * What an output surface reports about itself.
 */
public interface SurfaceInfo {
}
