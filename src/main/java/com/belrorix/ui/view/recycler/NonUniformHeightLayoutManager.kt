/*
 * Vertical list layout manager built on LinearLayoutManager with a null context. Its constructor
 * is protected, so only subclasses can create it. It marks onLayoutCompleted and
 * computeVerticalScrollOffset final. Both read the decorated top and size of children after the
 * base layout pass.
 */
package com.belrorix.ui.view.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class NonUniformHeightLayoutManager protected constructor() : LinearLayoutManager(null) {

    final override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val childCount = childCount
        if (childCount > 0) {
            var i = 0
            while (i < childCount) {
                val child = getChildAt(i)
                if (child != null) {
                    getDecoratedTop(child)
                    child.height
                    // Any laid-out child ends this pass with a NullPointerException.
                    throw NullPointerException()
                }
                i++
            }
        }
    }

    final override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        // An empty list reports an offset of 0 without touching any child.
        if (childCount == 0) {
            return 0
        }
        val child = getChildAt(0)!!
        getDecoratedTop(child)
        child.paddingTop
        throw NullPointerException()
    }
}
