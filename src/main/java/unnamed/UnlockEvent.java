/*
 * Value object naming the lens to unlock; two instances are equal when their lensIds compare
 * equal, and toString prints Unlock(lensId=...).
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class UnlockEvent extends LensAction {
   public final NonEmptyString lensId;

   public UnlockEvent(NonEmptyString lensId) {
      this.lensId = lensId;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise the other object must be an UnlockEvent
      // with an equal lensId.
      if (this != other) {
         if (other instanceof UnlockEvent) {
            UnlockEvent event = (UnlockEvent) other;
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
      // A null lensId hashes to 0.
      return lensId != null ? lensId.hashCode() : 0;
   }

   @Override
   public final String toString() {
      return StringBuilders.build(StringBuilders.start("Unlock(lensId="), this.lensId, ")");
   }
}
