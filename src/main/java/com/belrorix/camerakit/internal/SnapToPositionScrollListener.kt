/*
 * Recomputes the RecyclerView's centre offset on every scroll state change and rebuilds the snap
 * finder when that offset moves. Once the view is idle, it scrolls the found snap view's centre
 * onto that offset and then notifies the listener.
 */
package com.belrorix.camerakit.internal

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener snapping the child closest to the center of a [RecyclerView] once scrolling comes to rest.
 *
 * @param snapListener optional item snap listener
 */
internal class SnapToPositionScrollListener(
    snapListener: CarouselViewAttachAction? = null
) : RecyclerView.OnScrollListener() {
    private val snapListener: ItemSnapListener? = snapListener
    private var lastPosition = 0

    /**
     * Center of the [RecyclerView] along its orientation, in pixels.
     */
    private var anchorOffset = 0
    /**
     * The finder starts with offset 0. Because anchorOffset is still 0, the first state change
     * always recomputes the offset and replaces the finder.
     */
    private var snapHelper = LinearSnapPositionFinder(anchorOffset)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val position = recyclerView.centerPosition(layoutManager.orientation)
        // The centre is recomputed only while no offset is known or after the centre position
        // changes.
        if (anchorOffset == 0 || position != lastPosition) {
            lastPosition = position
            layoutManager.orientation.let { orientation ->
                val recyclerViewCenter = recyclerView.center(orientation)
                // rint rounds half to even: 540.5 becomes 540.
                Math.rint(recyclerViewCenter.toDouble()).toInt()
            }.let { offset ->
                if (offset != anchorOffset) {
                    anchorOffset = offset
                    snapHelper = LinearSnapPositionFinder(offset)
                }
            }
        }
        when (newState) {
            // SCROLL_STATE_IDLE
            0 -> snapHelper.findSnapView(layoutManager)?.let { snappedChild ->
                layoutManager.orientation.let { orientation ->
                    val child = snappedChild.center(orientation)
                    // A child centred at 700 with anchor 540 gives a delta of 160. The delta is
                    // negative when the child sits before the centre.
                    Math.rint((child - anchorOffset).toDouble()).toInt()
                }.let { snappingDimensionDeltaDp ->

                    if (layoutManager.orientation == 0) {
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the delta goes into
                        // the first argument. Otherwise it goes into the second.
                        recyclerView.o1(snappingDimensionDeltaDp, 0)
                    } else {
                        recyclerView.o1(0, snappingDimensionDeltaDp)
                    }
                    // The listener is notified only when a snap view was found, after the scroll
                    // call.
                    snapListener?.onSnapped(snappedChild)
                }
            }
        }
    }

}
