/*
 * Event callback that finishes the activity whenever it is invoked.
 */
package com.peldador.autorap.ui.recording

class RecordingPerformanceActivityAddObservers8(private val activity: RecordingPerformanceActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.finish()
    }
}
