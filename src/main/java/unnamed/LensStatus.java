/*
 * Value holder for a lens id, a seen flag and a position; equality, hashing and text all come from
 * those three fields.
 */
package unnamed;

public final class LensStatus {
   public final String lensId;
   public final boolean seen;
   public final int position;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LensStatus) {
            LensStatus status = (LensStatus) other;
            if (Preconditions.areEqual(this.lensId, status.lensId) && this.seen == status.seen && this.position == status.position) {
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
      String id = this.lensId;
      int result = 0;
      int hash;
      // A null lensId hashes as 0, so hashCode does not throw on it.
      if (id != null) {
         hash = id.hashCode();
      } else {
         hash = 0;
      }

      // The hash is (idHash*31 + seen)*31 + position; for a null id, seen true and position 2,
      // this gives (0 + 1)*31 + 2 = 33.
      hash *= 31;
      boolean seenFlag = this.seen;
      int seenHash = seenFlag ? 1 : 0;
      if (seenFlag) {
         seenHash = 1;
      }

      hash = (hash + seenHash) * 31;
      hash += this.position;
      result += hash;
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = TextUtils2.newBuilder("LensStatus(id=").append(this.lensId).append(", seen=").append(this.seen).append(", position=");
      return TextUtils2.appendIntThenString(builder, this.position, ")");
   }

   public LensStatus(String lensId, boolean seen, int position) {
      this.lensId = lensId;
      this.seen = seen;
      this.position = position;
   }
}
