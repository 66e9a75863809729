package com.peldador.android.uploader

import com.peldador.android.network.models.PerformanceV2

/**
 * Any [PerformanceV2] reported as rendered
 * is considered to be in the final rendered state.
 */
internal object RenderedPerformanceFilter : (PerformanceV2) -> Boolean {

    /**
     * @return true if p is in final rendered states, otherwise false.
     */
    override fun invoke(p: PerformanceV2): Boolean =
        p.isRendered()

}
