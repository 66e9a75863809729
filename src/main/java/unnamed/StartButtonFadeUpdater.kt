/*
 * Works as the mirror of StartButtonAlphaUpdater: the animated float becomes the spinner's alpha,
 * and one minus it goes to the button's icon and background. A value of 0.25 gives the spinner
 * 0.25 and the button 0.75.
 */
package unnamed

import android.animation.ValueAnimator

import com.belrorix.lenses.camera.snappables.startbutton.DefaultStartButtonView
import com.belrorix.ui.view.PausableLoadingSpinnerView

// Fades the start button out while fading the spinner in
class StartButtonFadeUpdater(
        private val startButton: DefaultStartButtonView,
        private val spinner: PausableLoadingSpinnerView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        startButton.iconView.alpha = 1f - value
        startButton.backgroundView.alpha = 1f - value
        spinner.alpha = value
    }
}
