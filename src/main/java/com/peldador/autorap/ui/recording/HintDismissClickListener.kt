/*
 * Handles the close (X) button by clearing both hint managers and then asking the view model to
 * exit.
 */
package com.peldador.autorap.ui.recording

import android.view.View

/**
 * Listener to dismiss hints and request the exit dialog
 */
class HintDismissClickListener(private val activity: RecordingPerformanceActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.recordingHintManager?.dismiss()
        activity.lensHintManager?.dismiss()
        // Either hint manager may be null, and the safe calls then skip it.
        activity.recordingHintManager?.reset()
        activity.lensHintManager?.reset()
        activity.viewModel.requestExit(true, ExitDialogErrorType.CLOSE_FROM_X)
    }
}
