/*
 * Value object for an activate request that carries one lens. Equality and hashing both use only
 * that lens, so two instances with equal lenses compare equal and hash alike.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ActivateAction extends LensAction {
   public final NonEmptyString lens;

   public ActivateAction(NonEmptyString lens) {
      this.lens = lens;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ActivateAction) {
            ActivateAction action = (ActivateAction)other;
            if(Intrinsics.areEqual(this.lens, action.lens)) {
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
      NonEmptyString lens = this.lens;
      int hash;
      // A null lens hashes to 0, so hashCode does not throw when the field is null.
      if(lens != null) {
         hash = lens.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      // Renders as Activate(lensId=<lens>).
      return TextUtils2.appendObjectThenString(TextUtils2.newBuilder("Activate(lensId="), this.lens, ")");
   }
}
