/*
 * Shared carousel state for the hidden case. Its animator comes from NullAnimatorProvider and its
 * toString returns a fixed label.
 */
package unnamed;

import android.animation.Animator;

import com.belrorix.lenses.camera.carousel.CycledCarouselView;

public final class HiddenCarouselState extends CycledCarouselView.CarouselStateBase implements ComponentContract {
   public static final HiddenCarouselState INSTANCE = new HiddenCarouselState();
   public final NullAnimatorProvider animatorFactory = NullAnimatorProvider.INSTANCE;

   public final Animator createAnimator() {
      // Each call asks the provider again rather than reusing an earlier animator.
      return animatorFactory.create();
   }

   public final String toString() {
      return "CarouselViewState.Hidden";
   }
}
