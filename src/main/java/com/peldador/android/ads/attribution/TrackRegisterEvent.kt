/*
 * Tracks an Adjust event built from the register token in MagicAdjust's settings, throwing
 * IllegalArgumentException when that token is null.
 */
package com.peldador.android.ads.attribution

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Track the registration event through Adjust.
 */
private object TrackRegisterEvent : (() -> Unit) {
    override fun invoke() {
        val event: AdjustEvent =
            AdjustEvent(
                MagicAdjust.settings.registerToken ?: throw IllegalArgumentException("Missing register token"),
            )

        Adjust.trackEvent(event)
    }
}
