/*
 * Observer that closes the activity's connections on every change, ignoring the value itself,
 * including null.
 */
package com.peldador.autorap.ui.recording

import androidx.lifecycle.Observer

class RecordingPerformanceActivityAddObservers11<T>(private val activity: RecordingPerformanceActivity) : Observer<T> {
    override fun onChanged(p0: T) {
        activity.closeConnections()
    }
}
