package unnamed

import android.animation.Animator

/** Runs the given action when an animator ends or repeats; start and cancel do nothing. */
class SimpleAnimatorListener(
    private val onEnd: () -> Unit = {},
    private val onRepeat: () -> Unit = {},
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) = onEnd()

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) = onRepeat()
}
