package com.peldador.autorap.ui.recording

import com.belrorix.camerakit.ImageProcessor

/**
 * Handler for cameraKitOutput event.
 * Connect `ImageProcessor.Output` to the session's processor
 */
class CameraKitOutputHandler(private val activity: RecordingPerformanceActivity) : (ImageProcessor.Output) -> Unit {
    override fun invoke(output: ImageProcessor.Output) {
        // With no session the output is not connected and cameraKitOutput keeps its previous
        // value.
        activity.snapSession?.let { session ->
            activity.cameraKitOutputConnection = session.processor.connectOutput(output)
        }
    }
}
