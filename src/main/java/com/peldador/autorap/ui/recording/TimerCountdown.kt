/*
 * Emits a counter on the main thread at a fixed delay, stepping toward an end value or counting up
 * without limit when none is given. startCountdown stores the settings and posts the first run at
 * once, and each run reports the value and reposts itself. Pause removes the pending run and
 * resume re-adds it after one delay, while cancel removes it and reports the timer inactive.
 */
package com.peldador.autorap.ui.recording

import android.os.Handler
import android.os.Looper

class TimerCountdown : TimerCountdownInterface, Runnable {

    private var startValue = 0
    private var endValue: Int? = null
    private var currentValue: Int = startValue
    private var delayBetweenEmitsMilliseconds: Long? = null
    private val handler = Handler(Looper.getMainLooper())
    private var listener: TimerCountdownListener? = null

    override fun startCountdown(start: Int, end: Int?, listener: TimerCountdownListener, delayBetweenEmitsMilliseconds: Long) {
        this.startValue = start
        this.currentValue = start
        this.endValue = end
        this.listener = listener
        listener.onCountdownActive(true)
        this.delayBetweenEmitsMilliseconds = delayBetweenEmitsMilliseconds
        handler.post(this)
    }

    override fun cancel() {
        handler.removeCallbacks(this)
        listener?.onCountdownActive(false)
    }

    override fun pause() {
        handler.removeCallbacks(this)
    }

    override fun resume() {
        handler.postDelayed(this, delayBetweenEmitsMilliseconds ?: throw IllegalArgumentException("Required value was null."))
    }

    /**
     * Example: start 3 and end 0 reports 3, 2 and 1, then at 0 reports finished instead of an
     * update and cancels.
     */
    override fun run() {
        endValue?.let { end ->
            if (currentValue == end) {
                listener?.onCountdownFinished()
                cancel()
            } else {
                listener?.onCountdownUpdated(currentValue)
                // Counts up when start is below end, otherwise down.
                if (startValue < end) {
                    currentValue += 1
                } else {
                    currentValue -= 1
                }
                handler.postDelayed(this, delayBetweenEmitsMilliseconds ?: throw IllegalArgumentException("Required value was null."))
            }
        } ?: run {
            listener?.onCountdownUpdated(currentValue)
            currentValue += 1
            handler.postDelayed(this, delayBetweenEmitsMilliseconds ?: throw IllegalArgumentException("Required value was null."))
        }
    }
}
