/*
 * Metric record of a lens id and a timestamp. Equality uses both fields, and the timestamp is also
 * exposed through getTimestamp.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensContentValidationFailure implements BusinessMetric {
   public final String lensId;
   public final long timestamp;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LensContentValidationFailure) {
            LensContentValidationFailure failure = (LensContentValidationFailure)other;
            // Timestamps must match exactly, while ids are compared through areEqual.
            if (Preconditions.areEqual(this.lensId, failure.lensId) && this.timestamp == failure.timestamp) {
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
      int result = 0;
      String id = this.lensId;
      int idHash;
      if (id != null) {
         idHash = id.hashCode();
      } else {
         idHash = 0;
      }

      // The hash is 31 times the id hash plus Long.hashCode of the timestamp, which XORs its high
      // and low 32 bits. A null id counts as 0.
      result = idHash * 31;
      return result + Long.hashCode(this.timestamp);
   }

   @Override
   public final String toString() {
      return StringBuilders.appendLongThenString(StringBuilders.newBuilder("LensContentValidationFailure(lensId=").append(this.lensId).append(", timestamp="), this.timestamp, ")");
   }

   public LensContentValidationFailure(String lensId, long timestamp) {
      this.lensId = lensId;
      this.timestamp = timestamp;
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }
}
