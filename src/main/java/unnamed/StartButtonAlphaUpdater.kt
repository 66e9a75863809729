/*
 * Sets the start button's icon and background alpha to the animated float and the spinner's alpha
 * to its complement, so a value of 0.25 gives 0.25 and 0.75.
 */
package unnamed

import android.animation.ValueAnimator

import com.belrorix.lenses.camera.snappables.startbutton.DefaultStartButtonView
import com.belrorix.ui.view.PausableLoadingSpinnerView

class StartButtonAlphaUpdater(
        private val startButton: DefaultStartButtonView,
        private val spinner: PausableLoadingSpinnerView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        startButton.iconView.alpha = value
        startButton.backgroundView.alpha = value
        spinner.alpha = 1f - value
    }
}
