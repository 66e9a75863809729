package com.peldador.android.video

/**
 * Device specific settings the app gives the video library.
 */
interface DeviceSettings {
    /** How the recorded voice is played back to the user while recording. */
    fun getMonitoringMode(): Int

    /** Whether video effects are shown while recording. */
    fun vfxDuringRecord(): Boolean

    /** Whether video effects are offered at all. */
    fun vfxEnabled(): Boolean
}
