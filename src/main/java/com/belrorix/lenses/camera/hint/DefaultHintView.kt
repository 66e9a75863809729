/*
 * Shows hints from `accept` as text, taken either from a given translation or from a string
 * resource looked up by name, and fades the view in and, when asked, out again. Exactly one
 * `AnimationState` is current. `setAnimation` cancels its animator before starting the next, so a
 * new hint interrupts an old fade. When animation is off, a main-looper handler posts a delayed
 * hide instead. Every path that shows or hides first removes any pending hide.
 */
package com.belrorix.lenses.camera.hint

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import unnamed.AnimationSettings
import unnamed.AnimatorUtils
import unnamed.ComponentContract
import unnamed.HiddenState4
import unnamed.HideHint
import unnamed.HintDisplayed
import unnamed.HintModel
import unnamed.HintViewResetAction
import unnamed.ModelStream
import unnamed.Preconditions2
import unnamed.ResourceHint
import unnamed.TranslatedHint

class DefaultHintView : AppCompatTextView, ModelStream {
    private var currentAnimation: AnimationState = HiddenState4(null)
    private val handler = Handler(Looper.getMainLooper())
    private val animationsEnabled = Preconditions2.lazy {
        // Animation is allowed only when the reduced-motion setting is off. This value is read
        // through `shouldAnimate`.
        AnimationSettings.isReducedMotionEnabled(context).not()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun accept(result: HintModel) {
        val hintText: String
        val autoHide: Boolean
        val animate: Boolean

        when (result) {
            is TranslatedHint -> {
                hintText = result.hintTranslation
                autoHide = result.autoHide
                animate = shouldAnimate() && result.animated
            }
            is ResourceHint -> {
                // `getIdentifier` returns 0 when no string resource has that name, and the
                // fallback message is shown instead.
                val stringId = resources.getIdentifier(result.key.value, "string", context.packageName)
                hintText = if (stringId != 0) {
                    resources.getString(stringId)
                } else {
                    "Missing translation for [${result.key}]"
                }
                autoHide = result.autoHide
                animate = shouldAnimate() && result.animated
            }
            is HideHint -> return setHintShown(shouldAnimate() && result.shown)
            else -> return
        }

        // This stops an earlier auto-hide from hiding the new hint.
        handler.removeCallbacks(hideRunnable)
        if (animate) {
            // A running fade is cut off by snapping to hidden, so `fadeIn` below starts from alpha
            // 0 and runs the full 250 ms.
            if (currentAnimation.animator?.isRunning == true) {
                setHintShown(false)
            }
            // For auto-hide, the sequence fades in, waits 1000 ms, then fades out.
            val animationSequence = if (autoHide) {
                AnimatorSet().apply {
                    playSequentially(
                            fadeIn(alpha),
                            AnimatorUtils.withStartAction(
                                    fadeOut(alpha).apply { startDelay = 1_000L },
                                    HintViewResetAction(this, this@DefaultHintView))
                    )
                }
            } else {
                fadeIn(alpha)
            }
            setAnimation(HintDisplayed(hintText, animationSequence))
        } else {
            // Without animation, the hint appears fully opaque at once and, for auto-hide, is
            // hidden after 1000 ms.
            alpha = 1F
            setAnimation(HintDisplayed(hintText, null))
            if (autoHide) {
                handler.postDelayed(hideRunnable, 1_000L)
            }
        }
        visibility = View.VISIBLE
        text = hintText
    }

    /**
     * Cancels the animator of the current state, starts the animator of the given state and makes it current.
     */
    private fun setAnimation(state: AnimationState) {
        currentAnimation.animator?.cancel()
        state.animator?.start()
        currentAnimation = state
    }

    /**
     * `true` fades out and then calls itself with `false`. `false` hides immediately with alpha 0
     * and `GONE`.
     */
    private fun setHintShown(shown: Boolean) {
        handler.removeCallbacks(hideRunnable)
        setAnimation(if (shown) {
            HiddenState4(AnimatorUtils.withEndAction(fadeOut(alpha)) { setHintShown(false) })
        } else {
            visibility = View.GONE
            alpha = 0F
            HiddenState4(null)
        })
    }

    private fun fadeIn(alphaNeededToFadeIn: Float): ObjectAnimator {
        // The duration scales with the distance left to cover. For example, from alpha 0.6 it is
        // (1 − 0.6) × 250 = 100 ms.
        return AnimatorUtils.animateAlpha(this, 1f, ((1f - alphaNeededToFadeIn) * 250f).toLong())
    }

    private fun fadeOut(alphaNeededToFadeOut: Float): ObjectAnimator {
        // From alpha 0.6 this gives 0.6 × 250 = 150 ms. From alpha 0 it gives 0 ms.
        return AnimatorUtils.animateAlpha(this, 0f, (alphaNeededToFadeOut * 250f).toLong())
    }

    private fun shouldAnimate() = animationsEnabled.value

    private val hideRunnable = Runnable { setHintShown(false) }

    /**
     * `animator` is null for states that have nothing to run, and `setAnimation` then skips cancel
     * and start.
     */
    abstract class AnimationState : ComponentContract {
        abstract val animator: Animator?
    }
}
