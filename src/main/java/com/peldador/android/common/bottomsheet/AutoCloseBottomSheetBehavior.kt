package com.peldador.android.common.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GestureDetectorCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * BottomSheetBehavior which collapses when tapped while expanded, and hides when tapped
 * while collapsed if [c] returns true.
 *
 * @param context [Context] from view
 * @param attrs [AttributeSet] from view
 */
class AutoCloseBottomSheetBehavior<V : View>(
        context: Context,
        attrs: AttributeSet
) : BottomSheetBehavior<V>(context, attrs) {

    /**
     * [GestureDetectorCompat] which will track the touch events from the parent view.
     */
    private val gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming ACTION_DOWN keeps the rest of the gesture flowing to this listener; returning
        // false would leave onSingleTapUp never called.
        override fun onDown(event: MotionEvent?): Boolean = true

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            return when {
                // An expanded sheet only collapses here, so hiding it takes a second tap.
                state == STATE_EXPANDED -> {
                    state = STATE_COLLAPSED
                    true
                }
                // Hiding from collapsed needs isHideable to be true; otherwise the tap is left
                // unconsumed.
                state == STATE_COLLAPSED && isHideable -> {
                    state = STATE_HIDDEN
                    true
                }
                else -> false
            }
        }
    })

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // Re-set on every layout pass; each call replaces the parent's previous touch listener.
        parent.setOnTouchListener { view, event -> handleTouch(view, event) }

        return super.onLayoutChild(parent, child, layoutDirection)
    }

    /**
     * Handles touches for collapsing and hiding the bottom sheet.
     *
     * @param view [View] from touch
     * @param event [MotionEvent] for touch event
     *
     * @return true if event was handled, false otherwise
     */
    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
