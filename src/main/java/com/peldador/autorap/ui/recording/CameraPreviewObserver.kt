package com.peldador.autorap.ui.recording

import androidx.lifecycle.Observer

/**
 * Observer to handle the Lens Preview
 * If true
 *      - show the preview
 *      - hide the initial guide
 * Otherwise
 *      - hide the preview
 *      - reset the preview
 *
 */
class CameraPreviewObserver(private val activity: RecordingPerformanceActivity) : Observer<Boolean> {
    override fun onChanged(showCameraPreview: Boolean) {
        if (showCameraPreview) {
            activity.showCameraPreview()
            // The initial guide is hidden only when showing; hiding the preview leaves the guide
            // as it is.
            activity.hideInitialGuide()
        } else {
            activity.hideCameraPreview()
            // The reset runs after the preview is hidden.
            activity.resetCameraPreview()
        }
    }
}
