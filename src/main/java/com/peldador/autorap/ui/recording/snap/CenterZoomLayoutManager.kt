package com.peldador.autorap.ui.recording.snap

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A [LinearLayoutManager] which automatically shrinks views based on their distance to the
 * horizontal center of the [RecyclerView]'s view frame.
 */
class CenterZoomLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    /// [minScale] represents the minimum scale of a view, no matter how far from the center it is.
    var minScale: Float = 0.766F

    // [falloffFactor] represents a multiplier on the center-to-edge distance to define a "falloff
    // distance". View pixels inside this distance will experience falloff in scale factor (up to
    // a minimum of minScale). View pixels outside this range will be at minScale.
    var falloffFactor: Float = 0.9F

    // [ignoreMinScale] allows falloff to occur without regard to minScale.
    var ignoreMinScale: Boolean = false

    // Function to call after the next layout operation is complete.
    private var pendingCallback: (() -> Unit)? = null

    /**
     * Applies a [falloffFactor] to the center of the screen. For each view held by the [RecyclerView],
     * its distance to the center is divided by the falloff distance to represent a multiplier.
     */
    private fun applyCenterZoom() {
        val recyclerWidth = width
        val recyclerCenter = recyclerWidth / 2f
        val falloffDistance = falloffFactor * recyclerCenter
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val leftPoint = child.left.toFloat()
            val rightPoint = child.right
            val childCenter = (leftPoint + rightPoint) / 2f
            // Capping the distance gives every view past the falloff distance the same scale.
            val distanceToCenter = min(falloffDistance, abs(recyclerCenter - childCenter))
            // Scale drops linearly from 1 at the center. Example: width 1000 gives center 500 and
            // falloff 450. A view 100px off center gets 1 - 100*0.766/450 ≈ 0.83.
            val scale = (1 - (distanceToCenter * minScale / falloffDistance)).let {
                // Beyond about 0.305 of the falloff distance the raw value falls below minScale,
                // so it is clamped. With ignoreMinScale the floor is 1 - minScale instead.
                if (ignoreMinScale || it - minScale >= 0) it else minScale
            }
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    /** Overrides onLayoutCompleted to apply scaling and run the pending callback once layout is done.  */
    override fun onLayoutCompleted(recycler: RecyclerView.State?) {
        super.onLayoutCompleted(recycler)
        applyCenterZoom()

        // Posting runs the callback after this layout pass returns. It is cleared after running,
        // so it fires at most once.
        Handler(Looper.getMainLooper()).post {
            pendingCallback?.invoke()
            pendingCallback = null
        }
    }

    /**
     * Overrides scrollHorizontallyBy so that a horizontal scroll calls the scaling method as
     * items adjust position.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // For vertical orientation no horizontal scroll is consumed and no scaling happens.
        return if (orientation == RecyclerView.HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            applyCenterZoom()
            scrolled
        } else {
            0
        }
    }
}
