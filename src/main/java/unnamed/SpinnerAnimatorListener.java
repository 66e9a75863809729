/*
 * Hides a loading spinner when its animation ends, and detaches every listener from the stored
 * animator when the animation is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.belrorix.ui.view.PausableLoadingSpinnerView;

public final class SpinnerAnimatorListener extends AnimatorListenerAdapter {
   public final Animator an;
   public final PausableLoadingSpinnerView spinner;

   public SpinnerAnimatorListener(Animator animator, PausableLoadingSpinnerView spinner) {
      super();
      this.an = animator;
      this.spinner = spinner;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      this.an.removeAllListeners();
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // GONE also removes the spinner from the layout, not only from sight.
      this.spinner.setVisibility(View.GONE);
   }
}
