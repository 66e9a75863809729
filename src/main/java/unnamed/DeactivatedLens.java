/*
 * Lens state that carries only a lens id. toString, hashCode and equals all derive from lensId, so
 * two instances with equal ids compare equal and hash alike.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DeactivatedLens extends LensBase implements LensState {
   public final NonEmptyString lensId;

   public DeactivatedLens(NonEmptyString lensId) {
      super();
      this.lensId = lensId;
   }

   @Override
   public final String toString() {
      return TextUtils2.appendAndBuild(TextUtils2.newBuilder("Deactivated(lensId="), this.lensId, ")");
   }

   @Override
   public final int hashCode() {
      NonEmptyString lensId = this.lensId;
      if (lensId != null) {
         return lensId.hashCode();
      }

      // A null lensId hashes to 0.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DeactivatedLens) {
            DeactivatedLens that = (DeactivatedLens)other;
            if (Intrinsics.areEqual(this.lensId, that.lensId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
