package com.peldador.autorap.ui.recording.custom_view

/**
 * What the recording button tells the screen: play/pause taps and the end of its sweep animation.
 */
interface RecordingButtonListener {
    fun onPlay()
    fun onPause()
    fun onSweepAnimationEnded()
    fun onSweepAnimationInterrupted(hasLens: Boolean)
}
