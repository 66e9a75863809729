package com.peldador.autorap.ui.recording

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.peldador.autorap.R

/**
 * Observer to handle the additional rap or talk description of the initial guide
 * If true - widen the guide background and show the space above the additional message, otherwise collapse them
 *
 */
class InitialGuideObserver(private val activity: RecordingPerformanceActivity) : Observer<Boolean> {
    override fun onChanged(initialGuideShown: Boolean) {
        var params = activity.findViewById<View>(R.id.viewRecordingRecordingInitialGuideBackground).layoutParams as ConstraintLayout.LayoutParams

        // In ConstraintLayout a width of 0 means match constraints, so the hidden background takes
        // its constrained size.
        params.width = if (initialGuideShown) {
            activity.resources.getDimension(R.dimen.base_300).toInt()
        } else {
            0
        }
        activity.findViewById<View>(R.id.viewRecordingRecordingInitialGuideBackground).layoutParams = params
        // GONE, unlike INVISIBLE, also drops the space's size from the layout.
        activity.findViewById<View>(R.id.spaceTopRecordingTextInitialGuideAdditionalMessage).visibility =
                if (initialGuideShown) View.VISIBLE else View.GONE
    }
}
