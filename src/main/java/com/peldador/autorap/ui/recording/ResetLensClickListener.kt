/*
 * Removes the lens by selecting the no-lens model, resetting the activity, then clearing the
 * session's lens processor.
 */
package com.peldador.autorap.ui.recording

import android.view.View

/**
 * Listener to remove the Lens
 */
class ResetLensClickListener(private val activity: RecordingPerformanceActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.viewModel.setLens(activity.viewModel.noLens)
        activity.resetLens()
        activity.session!!.lenses.processor.clear()
    }
}
