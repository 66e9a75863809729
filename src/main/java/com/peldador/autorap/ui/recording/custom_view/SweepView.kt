/*
 * Draws a filled pie wedge from the top of a circle, whose angle a view Animation grows to a full
 * 360°. RecordingButton resets the angle and then starts the animation. Each frame writes the new
 * angle into the view and requests layout, and onDraw draws the wedge sized to the view and
 * centred on the canvas clip bounds.
 */
package com.peldador.autorap.ui.recording.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation

import androidx.core.content.ContextCompat

import com.peldador.autorap.R

class SweepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : View(context, attrs, defStyleAttr) {

    private var angle: Float = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var sweepBounds = RectF()
    private val clipBounds = Rect()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.getClipBounds(clipBounds)
        // Centred on the clip bounds and sized by the view's width and height. Integer division
        // drops half a pixel on odd sizes, so a width of 101 gives a half-width of 50.
        sweepBounds.left = clipBounds.exactCenterX() - width/2
        sweepBounds.top = clipBounds.exactCenterY() - height/2
        sweepBounds.right = clipBounds.exactCenterX() + width/2
        sweepBounds.bottom = clipBounds.exactCenterY() + height/2
        canvas.drawArc(sweepBounds, startAngle, angle, true, paint)

    }

    fun resetSweep() {
        angle = 0f
        invalidate()
    }

    fun startSweepAnimation(duration: Long, animatorListener: Animation.AnimationListener): Animation {
        paint.color = ContextCompat.getColor(context, R.color.button_recording_sweep_loading)
        val animation = SweepViewAngleAnimation(this)
        animation.duration = duration
        animation.interpolator = LinearInterpolator()
        animation.setAnimationListener(animatorListener)
        startAnimation(animation)
        return animation
    }

    private class SweepViewAngleAnimation(private val sweepView: SweepView) : Animation() {
        /**
         * Captured when the animation is created, so the sweep grows from the current angle to
         * 360. For example, from 0 at interpolatedTime 0.25 the angle is 90.
         */
        private val startAngle = sweepView.angle
        private val endAngle = 360f

        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
            val angle = startAngle + ((endAngle - startAngle) * interpolatedTime)
            sweepView.angle = angle
            sweepView.requestLayout()
        }
    }

    companion object {
        /**
         * In Canvas angles, 0° points right and angles increase clockwise, so -90° makes the wedge
         * start at the top.
         */
        private const val startAngle = -90f
    }
}
