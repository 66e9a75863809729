package com.belrorix.camerakit.internal;

/**
 * The input a pipeline reads preview frames from.
 */
public interface PreviewFrameInput {
}
