package com.belrorix.camerakit.internal;

/** The face landmarks that a landmarks extractor found in an image. */
public interface LandmarksResult {
}
