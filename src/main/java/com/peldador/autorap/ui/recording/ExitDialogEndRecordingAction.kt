/*
 * Wraps the activity's view-model startRecording call as a no-argument callback.
 */
package com.peldador.autorap.ui.recording

class ExitDialogEndRecordingAction(private val activity: RecordingPerformanceActivity) :
    Function0<Unit> {
    override fun invoke(): Unit = activity.viewModel.startRecording()

}
