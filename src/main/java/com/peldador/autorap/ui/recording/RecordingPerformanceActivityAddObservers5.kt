/*
 * Observer that shows the camera preview and refreshes the lenses button when the value is true,
 * and otherwise clears the preview and resets lens state.
 */
package com.peldador.autorap.ui.recording

import androidx.lifecycle.Observer

class RecordingPerformanceActivityAddObservers5<T>(private val activity: RecordingPerformanceActivity) : Observer<T> {
    override fun onChanged(p0: T?) {
        // A null value fails this cast.
        val state = p0 as Boolean
        if (state)
        {
            activity.showCameraPreview()
            activity.refreshLensesButton()
        }
        else {
            activity.clearCameraPreview()
            activity.resetLensState()

        }
    }
}
