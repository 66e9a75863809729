/*
 * Callback that connects a camera input to the snap session's processor and keeps the returned
 * connection on the activity.
 */
package com.peldador.autorap.ui.recording

import com.belrorix.camerakit.ImageProcessor

class RecordingPerformanceActivityAddObservers12(private val activity: RecordingPerformanceActivity) : Function1<ImageProcessor.Input, Unit> {
    override fun invoke(cameraKitInput: ImageProcessor.Input) {
        // With no snapSession the input is not connected and the stored connection stays as it
        // was.
        activity.snapSession?.let {
           activity.cameraKitInputConnection = it.processor.connectInput(cameraKitInput)
        }
    }

}
