/*
 * Observer that casts each value to InitialTextGuideState and hands it to the activity to update
 * the initial guide text.
 */
package com.peldador.autorap.ui.recording

import androidx.lifecycle.Observer

class RecordingPerformanceActivityAddObservers10<T>(private val activity: RecordingPerformanceActivity) : Observer<T> {
    override fun onChanged(p0: T?) {
        activity.updateInitialGuideText(p0 as InitialTextGuideState)
    }
}
