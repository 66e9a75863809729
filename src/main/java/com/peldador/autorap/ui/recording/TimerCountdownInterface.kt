package com.peldador.autorap.ui.recording

interface TimerCountdownInterface {

    // If end is less than start, counts down rather than up.
    fun startCountdown(start: Int, end: Int?, listener: TimerCountdownListener, delayBetweenEmitsMilliseconds: Long)
    /**
     * Counts up from 0 once a second, with no end value.
     */
    fun startDefaultCountdown(listener: TimerCountdownListener) = startCountdown(0, null, listener, 1000)
    fun cancel()
    fun pause()
    fun resume()
}
