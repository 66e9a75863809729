/*
 * Callbacks a countdown uses to report activity, each value and completion.
 */
package com.peldador.autorap.ui.recording

interface TimerCountdownListener {
    fun onCountdownActive(isActive: Boolean)
    fun onCountdownUpdated(countdownProgress: Int)
    fun onCountdownFinished()
}
