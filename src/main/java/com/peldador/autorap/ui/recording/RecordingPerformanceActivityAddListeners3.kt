/*
 * Click handler that switches to no-lens mode, resets the activity and then clears any lens from
 * the session's processor.
 */
package com.peldador.autorap.ui.recording

import android.view.View

class RecordingPerformanceActivityAddListeners3(private val activity: RecordingPerformanceActivity) : View.OnClickListener{
    override fun onClick(p0: View?) {
        with (activity.getViewModel()) {
            setLensMode(noLensMode())
        }
        activity.resetToInitialState()
        // Needs a non-null session, otherwise the !! throws after the reset has already run.
        activity.getSession()!!.lenses.processor.clear()
    }

}
