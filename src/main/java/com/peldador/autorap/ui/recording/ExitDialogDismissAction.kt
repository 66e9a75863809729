/*
 * Passes the exit dialog's dismissal on to the activity.
 */
package com.peldador.autorap.ui.recording

internal class ExitDialogDismissAction(private val activity: RecordingPerformanceActivity) : () -> Unit {
    override fun invoke() {
        activity.onExitDialogDismissed()
    }
}
