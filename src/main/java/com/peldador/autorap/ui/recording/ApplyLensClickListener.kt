package com.peldador.autorap.ui.recording

import android.view.View

/**
 * Listener to apply the selected Lens and switch to the default lens
 */
class ApplyLensClickListener(private val activity: RecordingPerformanceActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only an id other than "-0" reaches the processor; the default lens is set either way.
        if (activity.viewModel.selectedLens.id != "-0") {
            activity.session!!.lenses.processor.apply(activity.viewModel.selectedLens)
        }
        activity.viewModel.setLens(activity.viewModel.defaultLens)
        activity.cancelSweep()
    }
}
