/*
 * Relays recording-button callbacks to the activity and its view model. Play applies lens state
 * taken from the button, while pause and sweep end are passed on. An interrupted sweep first
 * adjusts the lens UI and then notifies the view model.
 */
package com.peldador.autorap.ui.recording

import com.peldador.autorap.R
import com.peldador.autorap.ui.recording.custom_view.RecordingButton
import com.peldador.autorap.ui.recording.custom_view.RecordingButtonListener

class RecordingPerformanceActivityAddListeners1(private val activity: RecordingPerformanceActivity) : RecordingButtonListener{
    override fun onPlay() {
        activity.applyLensState(activity.findViewById<RecordingButton>(R.id.buttonRecording).hasLens())
    }

    override fun onPause() {
        activity.getViewModel().onRecordingPaused()
    }

    override fun onSweepAnimationEnded() {
        activity.getViewModel().onSweepAnimationEnded()
    }

    override fun onSweepAnimationInterrupted(hasLens: Boolean) {
        if (hasLens) {
            // The carousel is shown unless the check yields exactly true, so a null result also
            // shows it.
            if (activity.getViewModel().lensCarouselShown().b() != true )
                activity.showLensCarousel()
        } else
            activity.refreshLensesButton()
        activity.getViewModel().onSweepAnimationInterrupted()
    }

}
