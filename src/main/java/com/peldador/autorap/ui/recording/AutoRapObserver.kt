package com.peldador.autorap.ui.recording

import androidx.lifecycle.Observer

/**
 * Observer to handle the AutoRap event
 * If true - dismiss the current recording hint, move to the next one and show the lens hint
 */
class AutoRapObserver(private val activity: RecordingPerformanceActivity) : Observer<Boolean> {
    override fun onChanged(autoRapping: Boolean) {
        // Without a recording hint manager the lens hint is not shown either; false values are
        // ignored.
        if (autoRapping && activity.recordingHintManager != null) {
            activity.recordingHintManager?.dismiss()
            activity.recordingHintManager?.showNext()
            activity.lensHintManager?.show(activity.hintOffsetX, activity.hintOffsetY)
        }
    }
}
