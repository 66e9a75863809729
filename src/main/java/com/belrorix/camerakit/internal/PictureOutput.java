package com.belrorix.camerakit.internal;

/**
 * Where a pipeline delivers still pictures.
 */
public interface PictureOutput {
}
