/*
 * Action that reports a closed session to the activity's view model.
 */
package com.peldador.autorap.ui.recording

internal class ExitDialogSessionCloseAction(private val activity: RecordingPerformanceActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onSessionClosed()
    }
}
