/*
 * Value object signalling that the lens with the given id was initiated; it is compared, hashed
 * and printed as OnLensInitiated by that id alone.
 */
package unnamed;

public final class LensInitiatedEvent extends ValueObject {
   public final String lensId;

   public LensInitiatedEvent(String lensId) {
      super();
      this.lensId = lensId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Only another LensInitiatedEvent with an equal id is equal.
         if (other instanceof LensInitiatedEvent) {
            LensInitiatedEvent event = (LensInitiatedEvent) other;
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
      String lensId = this.lensId;
      int hash;
      // A null id hashes to 0; otherwise the String's own hash is used.
      if (lensId != null) {
         hash = lensId.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      return TextUtils2.appendTwo(TextUtils2.newBuilder("OnLensInitiated(lensId="), this.lensId, ")");
   }
}
