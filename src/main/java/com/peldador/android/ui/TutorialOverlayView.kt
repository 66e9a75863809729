/*
 * Draws a full-screen overlay with a transparent hole over highlightRect and turns taps into
 * listener calls. onDraw clears the hole with a CLEAR transfer mode, as a plain rectangle in RECT
 * mode or a rounded rectangle in CIRCLE mode. dispatchTouchEvent takes every touch; on release it
 * calls the highlight listener for a hit, or the dismiss listener as described below.
 */
package com.peldador.android.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View

public class TutorialOverlayView(context: Context) : View(context) {
    public enum class Mode {
        RECT,
        CIRCLE
    }

    /**
     * Picks both the drawn shape and the hit test used on release.
     */
    public var mode: Mode = Mode.RECT

    private var highlightRect: RectF? = null
    private var paint: Paint = Paint()
    private var clearXfermode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    /**
     * centerX, centerY and radius feed only the CIRCLE hit test; radius also sets the drawn corner
     * size.
     */
    private var centerX: Int = 0
    private var centerY: Int = 0
    private var radius: Int = 0

    private var dismissListener: (() -> Unit)? = null
    private var highlightClickListener: (() -> Unit)? = null

    public fun setOnDismissListener(dismissListener: (() -> Unit)?) {
        this.dismissListener = dismissListener
    }

    public fun setOnHighlightClickListener(highlightListener: (() -> Unit)?) {
        this.highlightClickListener = highlightListener
    }

    /**
     * Only ACTION_UP acts; DOWN and MOVE are swallowed too, so views underneath never get touches.
     */
    public override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val mHighlightRect = this.highlightRect
            // In RECT mode with a rectangle set, a release outside it calls neither listener.
            if (mode === Mode.RECT && mHighlightRect != null) {
                // RECT mode
                if (mHighlightRect.contains(event.x, event.y)) {
                    if (highlightClickListener != null) {
                        highlightClickListener!!()
                    }
                }
            } else if (mode === Mode.CIRCLE && Math.abs(event.x - centerX) < radius && Math.abs(event.y - centerY) < radius) {
                // CIRCLE mode
                if (highlightClickListener != null) {
                    highlightClickListener!!()
                }
            } else {
                // Reached for a miss in CIRCLE mode, or in RECT mode while highlightRect is null.
                if (dismissListener != null) {
                    dismissListener!!()
                }
            }
        }

        // Intentionally consume all touch events on this screen
        return true
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mHighlightRect = this.highlightRect
        if (mHighlightRect != null) {
            // CLEAR makes drawn pixels transparent, cutting the hole instead of painting it.
            paint.setXfermode(clearXfermode)
            if (this.mode === Mode.RECT) {
                canvas.drawRect(mHighlightRect, paint)
            } else if (this.mode === Mode.CIRCLE) {
                // Looks circular only when highlightRect is a square of side 2×radius.
                canvas.drawRoundRect(mHighlightRect, radius.toFloat(), radius.toFloat(), paint)
            }
        }
    }
}
