/*
 * Observer that drives the recording button from a PlayButtonState. Idle stops playback, Playing
 * starts it with the active flag, and SweepInProgress calls recordingStarted().b(true) before
 * starting a sweep of the given duration.
 */
package com.peldador.autorap.ui.recording

import androidx.lifecycle.Observer
import com.peldador.autorap.R
import com.peldador.autorap.ui.recording.custom_view.RecordingButton

class RecordingPerformanceActivityAddObservers1<T>(private val activity: RecordingPerformanceActivity) : Observer<T> {
    override fun onChanged(p0: T?) {
        // The value must be a non-null PlayButtonState; null or another type fails the cast.
        val state = p0 as PlayButtonState
        when(state){
            is PlayButtonState.Idle -> {
                activity.findViewById<RecordingButton>(R.id.buttonRecording).stopPlaying()
            }
            is PlayButtonState.Playing -> {
                activity.findViewById<RecordingButton>(R.id.buttonRecording).startPlaying(state.isActive)
            }
            is PlayButtonState.SweepInProgress -> {
                activity.getViewModel().recordingStarted().b(true)
                activity.findViewById<RecordingButton>(R.id.buttonRecording).startSweep(state.duration,  state.isActive)
            }
        }
    }

}
