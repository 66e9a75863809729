/*
 * Lens event for a favorite action on one lens id. Equality, hash and text form depend only on
 * that id.
 */
package unnamed;

public final class FavoriteLensEvent extends LensEvent {
   public final NonEmptyString lensId;

   public FavoriteLensEvent(NonEmptyString lensId) {
      this.lensId = lensId;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise the other object must be a
      // FavoriteLensEvent whose id compares equal.
      if (this != other) {
         if (other instanceof FavoriteLensEvent) {
            FavoriteLensEvent event = (FavoriteLensEvent) other;
            if (Preconditions.areEqual(this.lensId, event.lensId)) {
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
      NonEmptyString lensId = this.lensId;
      int hash;
      // A null id hashes to 0; otherwise the id's own hash is used unchanged.
      if (lensId != null) {
         hash = lensId.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      return TextUtils2.appendObjectThenString(TextUtils2.newBuilder("Favorite(lensId="), this.lensId, ")");
   }
}
