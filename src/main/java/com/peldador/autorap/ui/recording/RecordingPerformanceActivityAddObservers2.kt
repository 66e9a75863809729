/*
 * Observer that casts each value to a nullable Boolean and passes it, null included, to
 * recordingStarted().b.
 */
package com.peldador.autorap.ui.recording

import androidx.lifecycle.Observer

class RecordingPerformanceActivityAddObservers2<T>(private val activity: RecordingPerformanceActivity) : Observer<T> {
    override fun onChanged(p0: T?) {
        val state = p0 as Boolean?
        activity.getViewModel().recordingStarted().b(state)
    }

}
