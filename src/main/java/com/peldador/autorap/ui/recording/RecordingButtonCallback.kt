package com.peldador.autorap.ui.recording

import com.peldador.autorap.R
import com.peldador.autorap.ui.recording.custom_view.RecordingButton
import com.peldador.autorap.ui.recording.custom_view.RecordingButtonListener

/**
 * Callback for the record button event
 * If onPlay() - Pass the button's playing state to the activity
 * If onPause() - Pause the recording in the view model
 * If onSweepAnimationEnded() - Complete the sweep in the view model
 * If onSweepAnimationInterrupted() - Cancel the sweep (lens not active) or hide the initial guide, then interrupt the sweep
 *
 */
class RecordingButtonCallback(private val activity: RecordingPerformanceActivity) : RecordingButtonListener {
    override fun onPlay() {
        // The flag is copied from the button view, so the activity follows whatever state the
        // button reports after play.
        activity.isPlaying = (activity.findViewById<RecordingButton>(R.id.buttonRecording)).isPlaying()
    }

    override fun onPause() {
        activity.viewModel.pauseRecording()
    }

    override fun onSweepAnimationEnded() {
        activity.viewModel.completeSweep()
    }

    override fun onSweepAnimationInterrupted(usingLens: Boolean) {
        if (usingLens) {
            // A null lensActive value counts as inactive here, so the sweep is cancelled then too.
            if (activity.viewModel.lensActive.value != true) {
                activity.cancelSweep()
            }
        } else {
            activity.hideInitialGuide()
        }
        // This runs on every interruption, after the lens or guide handling above.
        activity.viewModel.interruptSweep()
    }
}
