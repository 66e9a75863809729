package com.peldador.autorap.ui.recording.snap

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * [snapHelper] is needed to find the snapped view after the scroll has stopped.
 *
 * [onSnapPositionChanged] a custom callback where we can do additional work
 * when the snapped view change.
 */
class SnapOnScrollListener(
        private val snapHelper: SnapHelper,
        private val onSnapPositionChanged: ((previousSnapPosition: Int, currentSnapPosition: Int) -> Unit)?
) : RecyclerView.OnScrollListener() {

    /**
     * -1 means no snapped view. A first idle stop that finds one reports -1 as the previous
     * position.
     */
    private var snapPosition = -1

    private fun getSnapPosition(layoutManager: RecyclerView.LayoutManager?): Int {
        val snapView = snapHelper.findSnapView(layoutManager)
        return if (snapView != null && layoutManager != null) layoutManager.getPosition(snapView) else -1
    }

    private fun notifySnapPositionChanged(recyclerView: RecyclerView) {
        val snapPosition = getSnapPosition(recyclerView.layoutManager)
        // Fires only on idle and only when the position differs. The field is updated after the
        // callback, so the callback receives the old value.
        if (this.snapPosition != snapPosition) {
            onSnapPositionChanged?.invoke(this.snapPosition, snapPosition)
            this.snapPosition = snapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifySnapPositionChanged(recyclerView)
        }
    }
}
