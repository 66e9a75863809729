/*
 * Immutable value that pairs a carousel view state with the Animator driving its flip, handing
 * them out through getState and getAnimator. Equality and hashing compare both fields, and either
 * field may be null.
 */
package unnamed;

import android.animation.Animator;
import com.belrorix.camerakit.internal.*;

public final class ItemsFlip extends CarouselOnScreenState implements ComponentContract {
   public final CarouselViewState item;
   public final Animator animator;

   @Override
   public final boolean equals(Object other) {
      // A reference to the same object returns true without comparing any fields.
      if (this != other) {
         if (other instanceof ItemsFlip) {
            ItemsFlip flip = (ItemsFlip) other;
            if (Intrinsics.areEqual(this.item, flip.item) && Intrinsics.areEqual(this.animator, flip.animator)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      CarouselViewState item = this.item;
      // The item's hash is multiplied by 31 before the animator's is added, so null item and null
      // animator give 0 * 31 + 0 = 0.
      int result = (item != null ? item.hashCode() : 0) * 31;
      Animator animator = this.animator;
      return result + (animator != null ? animator.hashCode() : 0);
   }

   public ItemsFlip(CarouselViewState item, Animator animator) {
      this.item = item;
      this.animator = animator;
   }

   @Override
   public final Animator getAnimator() {
      return this.animator;
   }

   @Override
   public final CarouselViewState getState() {
      return this.item;
   }

   @Override
   public final String toString() {
      // The text passes the superclass's toString and the ".ItemsFlip" suffix to
      // StringUtil.finish.
      return StringUtil.finish(new StringBuilder(), super.toString(), ".ItemsFlip");
   }
}
