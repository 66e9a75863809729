/*
 * A lens event asking to show the lens with the given id; equality and hash depend only on that
 * id.
 */
package unnamed;

public final class ShowLensEvent2 extends LensEvent {
   public final NonEmptyString lensId;


   public ShowLensEvent2(NonEmptyString lensId) {
      this.lensId = lensId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof ShowLensEvent2) {
            ShowLensEvent2 event = (ShowLensEvent2)other;
            // Null-safe comparison, so two events with null ids are equal.
            if(Preconditions.areEqual(this.lensId, event.lensId)) {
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
      NonEmptyString lensId = this.lensId;
      int result;
      // Uses the id's hash directly and treats null as 0, consistent with equals.
      if(lensId != null) {
         result = lensId.hashCode();
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public final String toString() {
      return TextUtils2.appendObjectThenString(TextUtils2.newBuilder("Show(lensId="), this.lensId, ")");
   }
}
