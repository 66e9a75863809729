/*
 * Hides the exit dialog, then has the view model complete the recording.
 */
package com.peldador.autorap.ui.recording

internal class ExitDialogCompleteAction(private val activity: RecordingPerformanceActivity) : () -> Unit {
    override fun invoke() {
        activity.hideExitDialog()
        activity.viewModel.completeRecording()
    }
}
