/*
 * Tells the preview whether to play video or show a cover, whose URL may be null.
 */
package com.peldador.autorap.ui.battle_challenge_preview

sealed class PerformanceType {
    object Video : PerformanceType()
    data class AudioOnly(val coverUrl: String?) : PerformanceType()
}
