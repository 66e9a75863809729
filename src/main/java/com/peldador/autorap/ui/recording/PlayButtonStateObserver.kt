package com.peldador.autorap.ui.recording

import androidx.lifecycle.Observer
import com.peldador.autorap.R
import com.peldador.autorap.ui.recording.custom_view.RecordingButton

/**
 * Observer to notify the record button of a state change
 * If Idle - Reset the button
 * If Playing - Play from the given progress
 * If SweepInProgress - Mark the sweep in progress and start the sweep
 *
 */
class PlayButtonStateObserver(private val activity: RecordingPerformanceActivity) : Observer<PlayButtonState> {
    override fun onChanged(playButtonState: PlayButtonState?) {
        // A null state matches no branch and leaves the button unchanged.
        when (playButtonState) {
            is PlayButtonState.Idle -> {
                activity.findViewById<RecordingButton>(R.id.buttonRecording).reset()
            }
            is PlayButtonState.Playing -> {
                activity.findViewById<RecordingButton>(R.id.buttonRecording).play(playButtonState.progress)
            }
            is PlayButtonState.SweepInProgress -> {
                // The flag is set before sweep() starts, so observers of sweepInProgress see true
                // before the button begins sweeping.
                activity.viewModel.sweepInProgress.value = true
                activity.findViewById<RecordingButton>(R.id.buttonRecording).sweep(playButtonState.duration, playButtonState.progress)
            }
        }
    }
}
