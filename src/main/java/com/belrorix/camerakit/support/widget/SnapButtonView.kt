package com.belrorix.camerakit.support.widget

import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import kotlin.math.pow

/**
 * Works out to 1 / 16 = 0.0625, the alpha for the pressed state.
 */
internal val pressedAlpha = 1f / 4.0.pow(2.0).toFloat()

/**
 * Interpolator to use for view animations.
 */
internal val overshootInterpolator = OvershootInterpolator(4f)

/**
 * Linear interpolator to use for view animations.
 */
internal val linearInterpolator = LinearInterpolator()
