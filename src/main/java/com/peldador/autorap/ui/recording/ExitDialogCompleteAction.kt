package com.peldador.autorap.ui.recording

internal class ExitDialogCompleteAction(private val activity: RecordingPerformanceActivity) : () -> Unit {
    override fun invoke() {
        // The list dialog closes itself after the tap; this completes the recording.
        activity.viewModel.completeRecording()
    }
}
