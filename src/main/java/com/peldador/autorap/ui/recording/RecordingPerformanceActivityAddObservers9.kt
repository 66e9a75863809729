/*
 * Event callback that hands each ExitDialogData to the activity to show the exit dialog.
 */
package com.peldador.autorap.ui.recording

class RecordingPerformanceActivityAddObservers9(private val activity: RecordingPerformanceActivity) : Function1<ExitDialogData, Unit> {
    override fun invoke(p1: ExitDialogData) {
        activity.showExitDialog(p1)
    }
}
