/*
 * A () -> Unit callback that tells the view model to cancel the recording.
 */
package com.peldador.autorap.ui.recording

class ExitDialogCancelRecordingAction(private val activity: RecordingPerformanceActivity) :
    Function0<Unit> {
    override fun invoke(): Unit = activity.viewModel.cancelRecording()


}
