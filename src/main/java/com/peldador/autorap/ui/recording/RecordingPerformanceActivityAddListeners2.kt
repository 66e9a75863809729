/*
 * Click handler that applies the selected lens to the session's processor, switches the view model
 * to carousel mode and then shows the lens carousel.
 */
package com.peldador.autorap.ui.recording

import android.view.View

class RecordingPerformanceActivityAddListeners2(private val activity: RecordingPerformanceActivity) : View.OnClickListener{
    override fun onClick(p0: View?) {
        // "-0" is the id of the empty lens
        if ( activity.getViewModel().selectedLens().id != "-0" ) {
            // getSession() must be non-null here or the !! throws.
            activity.getSession()!!.lenses.processor.apply(activity.getViewModel().selectedLens())
        }
        with(activity.getViewModel() ) {
            setLensMode(lensCarouselMode())
        }
        activity.showLensCarousel()
    }
}
