/*
 * Holds the settings for one tutorial hint: the anchor view the bubble points at, the view whose
 * touches are watched, the message, bubble size, offsets, pointer side and the touch actions that
 * end the hint. Values are set through Builder, which fills one instance and hands it back from
 * build().
 */
package com.peldador.autorap.ui.recording.snap.tutorial

import android.view.View
import com.peldador.autorap.ui.recording.custom_view.PointerLocation

class ViewHint private constructor(
        anchorView: View,
        touchEventsView: View?
) {
    var anchorView: View = anchorView
        private set
    /**
     * Falls back to the anchor when no separate touch view is given, so touch handling always has
     * a view to use.
     */
    var touchEventsView: View = touchEventsView ?: anchorView
        private set
    var message: String = ""
        private set

    /**
     * MotionEvent action codes; when the bubble is not outside-touchable, a touch with one of
     * these actions on touchEventsView ends the hint.
     */
    val motionEventActions = mutableSetOf<Int>()

    var offsetX: Int = 0
        private set
    var offsetY: Int = 0
        private set
    var width: Int = 0
        private set

    var height: Int = 0
        private set

    var pointerLocation: PointerLocation = PointerLocation.ON_THE_BOTTOM
        private set

    var childIndex: Int = 0
        private set
    var isChildTarget: Boolean = false
        private set
    var isClearOnDismiss: Boolean = false
        private set

    /**
     * Points both the anchor and the touch view at the new view, dropping any separate touch view.
     */
    fun replaceAnchorView(anchorView: View) {
        this.anchorView = anchorView
        touchEventsView = anchorView
    }

    class Builder(anchorView: View, touchEventsView: View? = null) {
        private val hint = ViewHint(anchorView, touchEventsView)

        fun offset(offsetX: Int, offsetY: Int) = apply {
            hint.offsetX = offsetX
            hint.offsetY = offsetY
        }

        fun size(width: Int, height: Int) = apply {
            hint.width = width
            hint.height = height
        }

        fun addMotionEventActions(vararg motionEventActions: Int) = apply {
            hint.motionEventActions.addAll(motionEventActions.toList())
        }

        fun message(message: String) = apply {
            hint.message = message
        }

        fun pointerLocation(pointerLocation: PointerLocation) = apply {
            hint.pointerLocation = pointerLocation
        }

        /**
         * Returns the same instance on every call, so builder calls made after build() still
         * change the built hint.
         */
        fun build() = hint
    }
}
