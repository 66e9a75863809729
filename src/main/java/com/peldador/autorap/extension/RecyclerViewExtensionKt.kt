package com.peldador.autorap.extension

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * The target position must already be laid out. findViewByPosition returns null for off-screen
 * items, and this then throws.
 */
fun RecyclerView.smoothScrollToSnapPosition(position: Int, snapHelper: SnapHelper) {
    //Get the LayoutManager
    val layoutManager = this.layoutManager
        ?: throw IllegalStateException(
            "To use the smoothScrollToSnapPosition method please set a layout manager to the recycler view"
        )

    //Get the view associated to that position
    val targetView = layoutManager.findViewByPosition(position)
        ?: throw Exception("No view found for position $position")

    //Get the distance the recycler view needs to scroll to correctly snap to the target view in both axis
    val snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, targetView)!!

    //Scroll the recycler view to the snap position
    this.smoothScrollBy(snapDistance[0], snapDistance[1])
}
