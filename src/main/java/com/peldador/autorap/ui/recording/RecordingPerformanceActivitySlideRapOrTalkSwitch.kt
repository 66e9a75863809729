/*
 * After a 220 ms pause, flips whether the record button shows and re-enables the rap-or-talk
 * switch.
 */
package com.peldador.autorap.ui.recording

import android.view.View

import com.peldador.autorap.R

import kotlinx.coroutines.delay

internal suspend inline fun RecordingPerformanceActivity.slideRapOrTalkSwitch() {
    delay(220L)

    viewModel.showRecordButton.value = !viewModel.showRecordButton.value!!
    findViewById<View>(R.id.rapOrTalkSwitch).isEnabled = true
}
