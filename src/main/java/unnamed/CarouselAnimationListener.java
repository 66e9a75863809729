/*
 * Animator listener that tells the carousel view an animation finished by emitting Unit2.INSTANCE
 * on its animationEndSubject; other callbacks keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

public final class CarouselAnimationListener extends  AnimatorListenerAdapter
{
   public final DefaultCarouselView view;

   @Override
   public final void onAnimationEnd(Animator animation) {
      view.animationEndSubject.onNext(Unit2.INSTANCE);
   }

   public CarouselAnimationListener(DefaultCarouselView view) {
      super();
      this.view = view;
   }
}
