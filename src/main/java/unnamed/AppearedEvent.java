/*
 * An immutable carousel state that pairs a view state with an animator and exposes both through
 * the ComponentContract getters. Two instances are equal when both fields match null-safely, and
 * the hash is built from the same two fields so equal events hash alike.
 */
package unnamed;

import android.animation.Animator;

public final class AppearedEvent extends CarouselOnScreenState implements ComponentContract {
   public final CarouselViewState lens;
   public final Animator animator;


   public AppearedEvent(CarouselViewState lens, Animator animator) {
      this.lens = lens;
      this.animator = animator;
   }

   @Override
   public final Animator getAnimator() {
      return this.animator;
   }

   @Override
   public final CarouselViewState getState() {
      return this.lens;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Identity short-circuits to true; a non-AppearedEvent or any differing field falls through
      // to false.
      if(this != other) {
         if(other instanceof AppearedEvent) {
            AppearedEvent event = (AppearedEvent)other;
            if(Preconditions.areEqual(this.lens, event.lens) && Preconditions.areEqual(this.animator, event.animator)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int animatorHash = 0;
      CarouselViewState lens = this.lens;
      int lensHash;
      if(lens != null) {
         lensHash = lens.hashCode();
      } else {
         lensHash = 0;
      }

      Animator animator = this.animator;
      if(animator != null) {
         animatorHash = animator.hashCode();
      }

      // Standard 31-multiplier combination with null counted as 0, e.g. lensHash 2 and
      // animatorHash 5 give 67.
      return lensHash * 31 + animatorHash;
   }

   @Override
   public final String toString() {
      // Suffixes the parent class's string with ".Appeared" and adds no field values.
      return TextUtils2.appendTwo(new StringBuilder(), super.toString(), ".Appeared");
   }
}
