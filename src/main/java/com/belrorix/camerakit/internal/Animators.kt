@file:JvmName("Animators")

package com.belrorix.camerakit.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

/**
 * An animator that takes [view]'s alpha from its current value to [targetAlpha] over [timeSpanMs]
 * milliseconds. It is not started.
 */
fun alphaAnimator(view: View, targetAlpha: Float, timeSpanMs: Long): Animator =
    ObjectAnimator.ofFloat(view, View.ALPHA, targetAlpha).setDuration(timeSpanMs)

/**
 * Runs [action] once this animator ends (also after a cancel, which ends it); returns the same
 * animator, so calls chain.
 */
fun Animator.afterEnd(action: () -> Any?): Animator {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            action()
        }
    })
    return this
}
