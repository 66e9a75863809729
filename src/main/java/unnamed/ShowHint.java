/*
 * Lens reference pairing a filter id with a hint id. getLensReference reports the filter id, while
 * toString, hashCode and equals use both ids.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ShowHint extends LensReferenceProvider {
   public final NonEmptyString filterId;
   public final NonEmptyString hintId;

   public ShowHint(NonEmptyString filterId, NonEmptyString hintId) {
      super();
      this.filterId = filterId;
      this.hintId = hintId;
   }

   @Override
   public final NonEmptyString getLensReference() {
      // The hint id plays no part in the lens reference, so hints on the same filter share a
      // reference.
      return this.filterId;
   }

   @Override
   public final String toString() {
      return TextUtils2.appendObjectThenString(TextUtils2.newBuilder("ShowHint(filterId=").append(this.filterId).append(", hintId="), this.hintId, ")");
   }

   @Override
   public final int hashCode() {
      NonEmptyString filterId = this.filterId;
      // The hash is filterHash * 31 + hintHash, with null ids counted as 0. For example, hashes 2
      // and 5 give 67.
      int result = (filterId != null ? filterId.hashCode() : 0) * 31;
      NonEmptyString hintId = this.hintId;
      return result + (hintId != null ? hintId.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShowHint) {
            ShowHint that = (ShowHint)other;
            if (Intrinsics.areEqual(this.filterId, that.filterId) && Intrinsics.areEqual(this.hintId, that.hintId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
