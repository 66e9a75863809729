/*
 * A () -> Unit callback that sets the activity's guide translation back to 0.
 */
package com.peldador.autorap.ui.recording

class TutorialResetAction(private val activity: RecordingPerformanceActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.setGuideTranslation(0f)
    }
}
