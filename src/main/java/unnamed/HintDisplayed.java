/*
 * Hint-view animation state meaning a hint text is shown, paired with the animator that drives it.
 * Equality and hashing use both fields, and two nulls count as equal. So two states match only
 * when their texts are equal and their animators are equal.
 */
package unnamed;

import android.animation.Animator;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.camera.hint.DefaultHintView;

public final class HintDisplayed extends DefaultHintView.AnimationState {
   public final String hint;
   public final Animator animator;

   @Override
   public final boolean equals(Object o) {
      if(this != o) {
         if(o instanceof HintDisplayed) {
            HintDisplayed other = (HintDisplayed)o;
            if(Objects2.areEqual(this.hint, other.hint) && Objects2.areEqual(this.animator, other.animator)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      String hint = this.hint;
      // A null hint adds 0, so a state with both fields null hashes to 0.
      int result = (hint != null?hint.hashCode():0) * 31;
      Animator animator = this.animator;
      return result + (animator != null?animator.hashCode():0);
   }

   @Override
   public final String toString() {
      return StringBuilders.start("Displayed(hint=").append(this.hint).append(", animator=").append(this.animator).append(")").toString();
   }

   public HintDisplayed(String hint, Animator animator) {
      this.hint = hint;
      this.animator = animator;
   }

   /**
    * Returns the stored animator, which may be null if the state was built with null.
    */
   @Override
   public final Animator getAnimator() {
      return this.animator;
   }
}
