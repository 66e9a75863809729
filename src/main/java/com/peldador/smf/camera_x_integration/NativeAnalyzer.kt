package com.peldador.smf.camera_x_integration

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/**
 * Wrapper class for NDK analyzer
 */
internal class NativeAnalyzer(val nativePtr: Long) : ImageAnalysis.Analyzer {

    external fun nativeAnalyze(nativePtr: Long, image: ImageProxy)

    /**
     * The image is closed only after the native call returns, so native code must not keep it.
     * Closing lets CameraX deliver the next frame.
     */
    override fun analyze(image: ImageProxy) {
        // Analyze image on the native side
        nativeAnalyze(nativePtr, image)

        // Close image when we're done
        image.close()
    }
}
