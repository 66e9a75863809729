/*
 * Snaps a linear list once scrolling goes idle so that the child nearest its center comes to rest
 * centered, then passes that child to the optional listener. The list's center offset is measured
 * and cached along with a finder built for it. While the offset still reads 0, it is measured
 * again on later callbacks.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Watch for shelf scroll stop events and align the currently centered cell

class CarouselScrollListener(
    private val listener: ((View) -> Unit)?
) : RecyclerView.OnScrollListener() {
    private var snapOffset: Int = 0
    private var snapHelper: CenterViewFinder = CenterViewFinder(0)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val useOffset: Int
        val lm = recyclerView.layoutManager as LinearLayoutManager
        if (snapOffset == 0) { // Compute the offset of the list's center while it is still unknown
            val offset = LayoutUtils.centerAlong(recyclerView, lm.orientation)
            useOffset = Math.rint(offset.toDouble()).toInt()
            if (useOffset != snapOffset) {
                snapOffset = useOffset
                snapHelper = CenterViewFinder(useOffset)
            }
        }
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return

        val centerView = snapHelper.findCenterView(lm) ?: return
        val childCenter = LayoutUtils.centerAlong(centerView, lm.orientation)
        // This is the distance from the child's center to the list's center. For example, a child
        // centered at 620 in a list centered at 540 gives 80, and scrolling by 80 brings the child
        // to the center.
        val offset = childCenter - snapOffset
        val snap = Math.rint(offset.toDouble()).toInt()
        if (lm.orientation == RecyclerView.HORIZONTAL) {
            recyclerView.smoothScrollBy(snap, 0)
        } else {
            recyclerView.smoothScrollBy(0, snap)
        }
        listener?.invoke(centerView)
    }
}
