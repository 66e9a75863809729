package com.peldador.autorap.ui.recording

import androidx.lifecycle.Observer

/**
 * Observer that triggers [onPerformanceReady] on any change
 */
class PerformanceRefreshObserver(private val activity: RecordingPerformanceActivity) : Observer<Any> {
    override fun onChanged(value: Any?) {
        // The value itself is ignored; any emission, null included, triggers the refresh.
        activity.onPerformanceReady()
    }
}
