package com.peldador.autorap.ui.recording

import androidx.lifecycle.Observer

/**
 * Observer to handle the recordingProgress event
 * Forwards the progress to the view model's [MutableLiveData]
 *
 */
class RecordingProgressObserver(private val activity: RecordingPerformanceActivity) : Observer<Int> {
    override fun onChanged(recordingProgress: Int?) {
        // A null progress is forwarded unchanged; LiveData.setValue must run on the main thread.
        activity.viewModel.recordingProgress.value = recordingProgress
    }
}
