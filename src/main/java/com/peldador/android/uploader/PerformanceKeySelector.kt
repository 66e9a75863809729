package com.peldador.android.uploader

import com.peldador.android.network.models.PerformanceV2

/**
 * Selector for performance key in [PerformanceV2].
 */
internal object PerformanceKeySelector : (PerformanceV2) -> String {

    /**
     * Used with map to turn fetched performances into their keys.
     */
    override fun invoke(p: PerformanceV2): String =
        p.performanceKey

}
