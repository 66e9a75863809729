package com.peldador.autorap.ui.recording

import androidx.lifecycle.Observer
import com.peldador.autorap.R
import com.peldador.autorap.ui.recording.custom_view.RecordingButton

/**
 * Observer to notify the record button of a state change
 * If Idle - Reset the button
 * If Playing - Show the playing state, with or without a lens
 * If SweepInProgress - Mark the sweep in progress and start the sweep
 *
 */
class PlayButtonStateObserver(private val activity: RecordingPerformanceActivity) : Observer<PlayButtonState> {
    override fun onChanged(playButtonState: PlayButtonState) {
        when (playButtonState) {
            is PlayButtonState.Idle -> {
                activity.findViewById<RecordingButton>(R.id.buttonRecording).stopPlaying()
            }
            is PlayButtonState.Playing -> {
                activity.findViewById<RecordingButton>(R.id.buttonRecording).startPlaying(playButtonState.usingLenses)
            }
            is PlayButtonState.SweepInProgress -> {
                // The flag is set before sweep() starts, so observers of sweepInProgress see true
                // before the button begins sweeping.
                activity.viewModel.sweepInProgress.value = true
                activity.findViewById<RecordingButton>(R.id.buttonRecording).startSweep(playButtonState.sweepDuration, playButtonState.usingLenses)
            }
        }
    }
}
