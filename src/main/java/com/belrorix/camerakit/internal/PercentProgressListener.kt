package com.belrorix.camerakit.internal

import android.animation.ValueAnimator
import com.belrorix.lenses.common.PercentProgressView

/**
 * This listener class is used to visually update the view on which the animation operates.
 */
internal class PercentProgressListener(private val progressView: PercentProgressView) :
    ValueAnimator.AnimatorUpdateListener {

  // This method updates the percent of the progressView with the current animated value
  // which changes over time.
  override fun onAnimationUpdate(animation: ValueAnimator) {
    // The animator must produce Int values, as ofInt does; any other value type throws
    // ClassCastException here.
    progressView.percent = animation.animatedValue as Int
    // Redraws the view so the new percent appears.
    progressView.invalidate()
  }
}
