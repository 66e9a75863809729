/*
 * Draws a circular progress ring. A full outline oval is painted in the background color, and over
 * it an arc in the progress color starts at twelve o'clock and sweeps clockwise through progress
 * over maxProgress of a full turn. Colors, stroke width, starting progress and maximum are read
 * once from layout attributes in init, where both stroke paints are built. onMeasure forces a
 * square and sets the bounds that onDraw uses. Setting progress, directly or through
 * animateProgress, redraws the view.
 */
package com.peldador.autorap.ui.recording.custom_view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.peldador.autorap.R

class CircularProgressBar(context: Context, attributes: AttributeSet) : View(context, attributes) {

    val views = mutableMapOf<Int, View>()

    /**
     * In canvas angles 0 is three o'clock and angles grow clockwise, so -90 starts the arc at the
     * top.
     */
    private val startAngle = -90
    private val maxProgress: Int
    private var strokeWidth: Float
    private val arcBounds = RectF()

    @ColorInt
    private val backgroundColor: Int

    @ColorInt
    private val progressColor: Int

    private val backgroundPaint: Paint
    private val progressPaint: Paint

    /**
     * ObjectAnimator in animateProgress finds this setter by the name "progress" at runtime, so
     * the name must stay; each set redraws, so every animation frame repaints.
     */
    @set:Keep
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var progressAnimationListener: Animator.AnimatorListener? = null

    private var progressAnimator: ObjectAnimator? = null
    private var progressStyle: Int = 0

    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attributes,
            R.styleable.CircleProgressBar,
            0,
            0
        )
        try {
            // This is read before the paints are built, because applyPaintStyle copies it into
            // each paint.
            strokeWidth = typedArray.getDimension(
                5,
                context.resources.getDimension(R.dimen.base_4)
            )
            progress = typedArray.getFloat(4, 0f)
            backgroundColor = typedArray.getInt(1, -1)
            progressColor = typedArray.getInt(
                0,
                ContextCompat.getColor(context, R.color.primary_red)
            )
            progressStyle = typedArray.getInt(3, 0)
            maxProgress = typedArray.getInt(2, 100)
        } finally {
            typedArray.recycle()
        }

        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        applyPaintStyle(backgroundPaint, backgroundColor)

        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        applyPaintStyle(progressPaint, progressColor)
    }

    private fun applyPaintStyle(paint: Paint, @ColorInt paintColor: Int) {
        paint.color = paintColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
    }

    /**
     * Listeners are removed before cancel so that progressAnimationListener gets no cancel or end
     * callback; progress stays wherever the animation stopped.
     */
    fun cancelAnimation() {
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
    }

    /**
     * Given one value, the animator starts from the current progress, so going from 25 to 100 over
     * 3000 ms moves 25 per second.
     */
    fun animateProgress(progress: Float, durationMillis: Long) {
        progressAnimator = ObjectAnimator.ofFloat(this, "progress", progress).apply {
            duration = durationMillis
            interpolator = LinearInterpolator()
            addListener(progressAnimationListener)
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawOval(arcBounds, backgroundPaint)

        // With progress 25 and maxProgress 100 the sweep is 90 degrees, ending at three o'clock.
        val sweepAngle = 360 * progress / maxProgress
        canvas.drawArc(arcBounds, startAngle.toFloat(), sweepAngle, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val min = Math.min(width, height)
        setMeasuredDimension(min, min)
        // The stroke is centered on the path, so the bounds are inset by half of it to keep the
        // ring inside the view: a 300 by 200 space gives a 200 square, and stroke 8 gives bounds
        // from 4 to 196.
        arcBounds.set(
            strokeWidth / 2,
            strokeWidth / 2,
            min.toFloat() - strokeWidth / 2,
            min.toFloat() - strokeWidth / 2
        )
    }
}
