package com.peldador.autorap.ui.recording

import androidx.lifecycle.Observer

/**
 * Observer to handle the rap or Talk switch event
 * If true - Trigger [onRapOrTalkSwitched]
 */
class RapOrTalkSwitchObserver(private val activity: RecordingPerformanceActivity) : Observer<Boolean> {
    override fun onChanged(switched: Boolean) {
        // A false value is ignored; only true triggers the switch handling.
        if (switched) {
            activity.slideRapOrTalkSwitch()
        }
    }
}
