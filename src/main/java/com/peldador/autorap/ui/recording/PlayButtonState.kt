/*
 * Play button states. Idle and Playing are singletons, so a usingLenses value set on one is shared
 * by every use of it.
 */
package com.peldador.autorap.ui.recording

sealed class PlayButtonState {
    object Idle : PlayButtonState()
    object Playing : PlayButtonState()

    open var usingLenses = false

    data class SweepInProgress(val sweepDuration: Long, override var usingLenses: Boolean) : PlayButtonState()
}
