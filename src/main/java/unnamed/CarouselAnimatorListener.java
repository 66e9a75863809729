/*
 * Pushes the unit value into the carousel view's state subject when an animation ends, so
 * observers of that subject learn that the animation finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.belrorix.lenses.camera.carousel.CycledCarouselView;

public final class CarouselAnimatorListener extends AnimatorListenerAdapter {
   public final CycledCarouselView view;

   public CarouselAnimatorListener(CycledCarouselView view) {
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.view.stateSubject.onNext(UnitValue.INSTANCE);
   }
}
