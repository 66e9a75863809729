package com.belrorix.camerakit.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.belrorix.camerakit.internal.MotionEventCopier

/**
 * A [FrameLayout] that dispatches a copy of every touch event, made by [MotionEventCopier], and recycles the copy
 * once it has been dispatched.
 */
class MotionEventSplitFixFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    attributeSetId: Int = 0
) : FrameLayout(context, attrs, attributeSetId) {

    private val copier = MotionEventCopier()

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Dispatch a copy instead of the incoming event; the copy belongs to this view, so only
        // the copy is recycled here.
        val event = copier.copy(ev)
        return try {
            super.dispatchTouchEvent(event)
        } finally {
            // Recycled in finally so the copy is released even when dispatch throws.
            event.recycle()
        }
    }
}
