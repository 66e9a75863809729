package com.peldador.autorap.ui.recording

import androidx.lifecycle.Observer

/**
 * Observer to handle the sweepProgress event
 * Forwards the value to the view model's [MutableLiveData]
 *
 */
class SweepProgressObserver(private val activity: RecordingPerformanceActivity) : Observer<Boolean> {
    override fun onChanged(sweeping: Boolean) {
        activity.viewModel.sweepInProgress.value = sweeping
    }
}
