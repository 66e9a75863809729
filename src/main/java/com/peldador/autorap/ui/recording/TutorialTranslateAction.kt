/*
 * A () -> Unit callback that shifts the guide by minus the base_60 dimension in pixels;
 * TutorialResetAction undoes this.
 */
package com.peldador.autorap.ui.recording

import com.peldador.autorap.R

class TutorialTranslateAction(private val activity: RecordingPerformanceActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.setGuideTranslation(-activity.resources.getDimension(R.dimen.base_60))
    }
}
