/*
 * Draws a progress ring whose arc grows clockwise from the top as percent rises, animating each
 * increase with a decelerating ValueAnimator whose updates go to a PercentProgressListener holding
 * this view. Hiding the view or calling reset drops progress to zero and cancels the animation.
 */
package com.belrorix.lenses.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.belrorix.camerakit.R
import com.belrorix.camerakit.internal.PercentProgressListener

class PercentProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  val paint: Paint = Paint()
  val arcBounds: RectF = RectF()

  /**
   * Progress from 0 to 100; for example, 25 becomes a 90-degree sweep in draw.
   */
  var percent = 0
  var animator: ValueAnimator? = ValueAnimator()

  init {
    setWillNotDraw(false)
    val array = context.obtainStyledAttributes(attrs, R.styleable.PercentProgressView)
    try {
      paint.isAntiAlias = true
      paint.style = Paint.Style.STROKE
      paint.color = array.getColor(R.styleable.PercentProgressView_progressColor, Color.WHITE)
      paint.strokeWidth =
          (array.getInt(R.styleable.PercentProgressView_progressStrokeWidth, 2) * context.resources.displayMetrics.density)
      animator?.interpolator = DecelerateInterpolator()
      animator?.addUpdateListener(PercentProgressListener(this))
      animator?.duration =
          array.getInt(R.styleable.PercentProgressView_progressDuration, 300).toLong()
    } finally {
      array.recycle()
    }
  }

  fun reset() {
    percent = 0
    animator?.cancel()
  }

  fun animateTo(progress: Int) {
    // Only moves forward while visible; an equal or lower target leaves the ring unchanged.
    if (visibility == View.VISIBLE && progress > percent) {
      animator?.setIntValues(percent, progress)
      animator?.start()
    }
  }

  override fun draw(canvas: Canvas) {
    super.draw(canvas)
    // A start angle of -90 degrees puts the arc's start at the top.
    canvas.drawArc(arcBounds, -90f, 360f * percent / 100, false, paint)
  }

  public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    val cx = measuredWidth shr 1
    val cy = measuredHeight shr 1
    // Subtracting the stroke width keeps the stroke inside the view; a 100 px wide view with a 6
    // px stroke gives radius 47 around centre 50.
    val radius = (measuredWidth - paint.strokeWidth) / 2
    val left = cx - radius
    val top = (cy - radius).toFloat()
    val right = cx + radius
    val bottom = (cy + radius).toFloat()
    arcBounds.set(left, top, right, bottom)
  }

  public override fun onVisibilityChanged(changedView: View, newVisibility: Int) {
    super.onVisibilityChanged(changedView, newVisibility)
    // Clearing progress here makes the next animateTo start from zero.
    if (newVisibility != View.VISIBLE) {
      percent = 0
      animator?.cancel()
    }
  }
}
