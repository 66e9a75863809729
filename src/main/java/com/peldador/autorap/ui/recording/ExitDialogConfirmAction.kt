/*
 * A () -> Unit callback that first refreshes the activity's lenses button, then reports the exit
 * confirmation to the view model.
 */
package com.peldador.autorap.ui.recording

class ExitDialogConfirmAction(private val activity: RecordingPerformanceActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.refreshLensesButton()
        activity.viewModel.onExitDialogConfirmed()
    }

}
