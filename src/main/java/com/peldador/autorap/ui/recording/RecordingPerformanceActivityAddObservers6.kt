/*
 * Observer that shows the audio visualizer for true and removes it for false; the value must be a
 * non-null Boolean.
 */
package com.peldador.autorap.ui.recording

import androidx.lifecycle.Observer

class RecordingPerformanceActivityAddObservers6<T>(private val activity: RecordingPerformanceActivity) : Observer<T> {
    override fun onChanged(p0: T) {
        if (p0 as Boolean)
            activity.showAudioVisualizer()
        else
            activity.removeAudioVisualizer()
    }
}
