package com.peldador.autorap.utils

import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Sizes the root view to the window's visible frame on every global layout pass; call attach to
 * start and detach to stop.
 */
class SoftInputAdjustResizeHelper(private val rootViewGroup : ViewGroup) {
    /**
     * Starts at 0, so the first layout with a non-zero visible height always applies a resize.
     */
    private var lastHeight = 0
    private var viewTreeObserver: ViewTreeObserver? = null
    private val visibleFrame = Rect()

    fun attach() {
        // A dead observer must not be used, so a fresh one is taken from the root view before
        // adding the listener.
        if (viewTreeObserver == null || (viewTreeObserver != null && !viewTreeObserver!!.isAlive)) {
            viewTreeObserver = rootViewGroup.viewTreeObserver
        }
        viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * When the stored observer is no longer alive, the listener is removed from the root view's current observer.
     */
    fun detach() {
        if (viewTreeObserver != null && !viewTreeObserver!!.isAlive) {
            viewTreeObserver = rootViewGroup.viewTreeObserver
        }
        if (viewTreeObserver != null && viewTreeObserver!!.isAlive) {
            viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /**
     * This single instance is both added and removed, so removal matches the registered listener.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { adjustHeight(this) }



    // Resize the root view to the visible window area whenever that area's height changes
    private fun adjustHeight(helper:SoftInputAdjustResizeHelper) {
        helper.rootViewGroup.getWindowVisibleDisplayFrame(helper.visibleFrame)
        val visibleHeight = helper.visibleFrame.height()
        // Skipping equal heights stops the requestLayout below, which triggers another global
        // layout, from looping forever.
        if (visibleHeight != helper.lastHeight) {
            helper.rootViewGroup.layoutParams.height = visibleHeight
            val visibleFrame = helper.visibleFrame
            // For a frame from top 0 to bottom 1200, the root is laid out at once at height 1200.
            helper.rootViewGroup.layout(
                helper.visibleFrame.left,
                helper.visibleFrame.top,
                visibleFrame.right,
                visibleFrame.bottom
            )
            helper.rootViewGroup.requestLayout()
            lastHeight = visibleHeight
        }
    }
}
