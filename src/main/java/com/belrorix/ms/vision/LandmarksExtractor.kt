package com.belrorix.ms.vision

import android.graphics.Bitmap
import com.belrorix.camerakit.internal.LandmarksResult

/**
 * Landmarks extracting component.
 */
public interface LandmarksExtractor {

    /**
     * Launches landmark extraction operation.
     *
     * @param source image to extract landmarks from.
     * @param numberOfFaces expected number of faces within image.
     */
    public fun getLandmarks(source: Bitmap, numberOfFaces: Int): LandmarksResult
}
