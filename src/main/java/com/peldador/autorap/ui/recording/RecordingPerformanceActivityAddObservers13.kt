/*
 * Callback that connects a camera output to the snap session's processor and keeps the returned
 * connection on the activity.
 */
package com.peldador.autorap.ui.recording

import com.belrorix.camerakit.ImageProcessor

class RecordingPerformanceActivityAddObservers13(private val activity: RecordingPerformanceActivity) : Function1<ImageProcessor.Output, Unit> {
    override fun invoke(cameraKitOutput: ImageProcessor.Output) {
        // With no snapSession the output is not connected and the stored connection stays as it
        // was.
        activity.snapSession?.let {
            activity.cameraKitOutputConnection = it.processor.connectOutput(cameraKitOutput)
        }
    }

}
