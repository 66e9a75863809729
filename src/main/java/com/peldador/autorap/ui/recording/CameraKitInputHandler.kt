package com.peldador.autorap.ui.recording

import com.belrorix.camerakit.ImageProcessor

/**
 * Handler for cameraKitInput event.
 * Connect `ImageProcessor.Input` to the session's processor
 */
class CameraKitInputHandler(private val activity: RecordingPerformanceActivity) : (ImageProcessor.Input) -> Unit {
    override fun invoke(input: ImageProcessor.Input) {
        // With no session the input is dropped and cameraKitInput keeps its previous value.
        activity.snapSession?.let { session ->
            activity.cameraKitInputConnection = session.processor.connectInput(input)
        }
    }
}
