/*
 * Adds seeking and position reporting in percentage to a player.
 */
package com.peldador.smf

import androidx.annotation.MainThread

@MainThread
interface SmfMediaPlayerWithAdvancedSeeking {
    fun getCurrentPositionInPercentage(): Float
    fun seekTo(percentage: Float)
}
