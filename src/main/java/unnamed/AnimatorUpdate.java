/*
 * Carries one carousel view state and an animated flag as a value, exposing the state through
 * viewState and producing animators from the shared NullAnimatorProvider instance. Equality and
 * hashing use only state and animated, so two updates with equal states and the same flag behave
 * as the same key.
 */
package unnamed;

import android.animation.Animator;
import com.belrorix.camerakit.internal.*;

public final class AnimatorUpdate extends CarouselOnScreenState implements ComponentContract {
   public final CarouselViewState state;
   public final boolean animated;
   public final NullAnimatorProvider animatorProvider = NullAnimatorProvider.INSTANCE;

   public AnimatorUpdate(CarouselViewState state, boolean animated) {
      this.state = state;
      this.animated = animated;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AnimatorUpdate) {
            AnimatorUpdate update = (AnimatorUpdate)other;
            if(Checks.areEqual(this.state, update.state) && this.animated == update.animated) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final Animator createAnimator() {
      return this.animatorProvider.createAnimator();
   }

   @Override
   public final int hashCode() {
      CarouselViewState state = this.state;
      // A null state hashes as 0; for example, a state hash of 7 with animated true gives 7 * 31 +
      // 1 = 218.
      int hash = (state != null ? state.hashCode() : 0) * 31;
      int animated = this.animated ? 1 : 0;
      return hash + animated;
   }

   @Override
   public final CarouselViewState viewState() {
      return this.state;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The result is the superclass text with ".Updated" appended.
      builder = builder.append(super.toString());
      String suffix = ".Updated";
      builder = builder.append(suffix);
      return builder.toString();
   }
}
