/*
 * Horizontal RecyclerView for the image picker. onFinishInflate sets up the layout manager and
 * decorations and reads the item size and spacing dimensions once. centerItem later uses those
 * values to scroll a position to the middle.
 */
package com.belrorix.lenses.camera.carousel.imagepicker

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrorix.camerakit.R
import com.belrorix.camerakit.internal.ItemOffsetDecoration
import com.belrorix.camerakit.internal.RoundedBackgroundDecoration

class ImagePickerListView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * Kept privately so centerItemNow can call scrollToPositionWithOffset without casting the
     * RecyclerView's manager.
     */
    private val layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

    private var itemSize: Int = 0
    private var itemOffset: Int = 0

    override fun onFinishInflate() {
        super.onFinishInflate()

        setLayoutManager(layoutManager)
        // A null animator turns off RecyclerView item animations.
        setItemAnimator(null)

        // Read in pixels once here and reused by centerItemNow on every centering call.
        itemOffset =
            resources.getDimensionPixelSize(R.dimen.lenses_carousel_imagepicker_list_item_offset)
        itemSize = resources.getDimensionPixelSize(R.dimen.lenses_carousel_imagepicker_item_size)

        addItemDecoration(ItemOffsetDecoration(itemOffset))
        addItemDecoration(
            RoundedBackgroundDecoration(
                context,
                R.dimen.lenses_carousel_imagepicker_bg_corner_radius
            )
        )
    }


    /**
     * Posting defers the work until after pending layout, so width is measured; run directly
     * before the first layout, width would still be 0.
     */
    fun centerItem(position: Int) {
        post { centerItemNow(this, position) }
    }

    companion object {
        // Center item by position.
        fun centerItemNow(
            dispatchModelToViewModel: ImagePickerListView,
            position: Int
        ) {
            // Calculate offset of item
            val offset =
                ((dispatchModelToViewModel.width - dispatchModelToViewModel.itemSize) / 2f + 0.5f).toInt() -
                    dispatchModelToViewModel.itemOffset * 2
            // The offset is half the space left beside one item, rounded by adding 0.5 before
            // truncating, minus twice itemOffset. For example, width 1080, itemSize 200 and
            // itemOffset 10 give 440.5 truncated to 440, minus 20, so 420.
            dispatchModelToViewModel.layoutManager.scrollToPositionWithOffset(position, offset)
        }
    }
}
