/*
 * Works out how far a horizontal RecyclerView must scroll so that a target view's own center,
 * taken from its x and width, lines up with the list's center; the vertical distance is always
 * zero.
 */
package com.peldador.autorap.ui.recording.snap

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 *  Snap helper that centers the target view by its own bounds, leaving item decoration (padding) out
 **/
class ExcludeDecorationSnapHelper : LinearSnapHelper() {
    /**
     * Built on first use and then reused, so it stays tied to the first layout manager it was
     * given.
     */
    private lateinit var helper: OrientationHelper

    private fun getOrCreateHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (!::helper.isInitialized) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return helper
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val out = IntArray(2) { 0 }
        val helper = getOrCreateHelper(layoutManager)
        val childCenter = targetView.x + targetView.width / 2.0f
        // Example: x 600 and width 200 give a child center of 700; with no padding clipping and an
        // end of 1080, the container center is 540, so the scroll is 160.
        if (layoutManager.clipToPadding) {
            val containerCenter = helper.startAfterPadding + helper.totalSpace / 2.0f
            out[0] = (childCenter - containerCenter).toInt()
        } else {
            val containerCenter = helper.end / 2.0f
            out[0] = (childCenter - containerCenter).toInt()
        }

        out[1] = 0
        return out
    }
}
