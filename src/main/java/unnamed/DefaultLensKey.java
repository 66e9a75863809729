/*
 * Value key wrapping a single lens id, which getLens exposes. Equality and hash code depend only
 * on that id, so two keys with the same id act as one map key.
 */
package unnamed;

public final class DefaultLensKey extends LensSourceBase {
   public final NonEmptyString lensId;

   public DefaultLensKey(NonEmptyString lensId) {
      this.lensId = lensId;
   }

   @Override
   public final NonEmptyString getLens() {
      return this.lensId;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Default(lensId=");
      builder.append(this.lensId);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      NonEmptyString lensId = this.lensId;
      // A null id hashes to 0.
      return lensId != null ? lensId.hashCode() : 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DefaultLensKey) {
            DefaultLensKey key = (DefaultLensKey)other;
            // The class is final and the check is instanceof DefaultLensKey, so another kind of
            // lens source never equals this key, even when it holds the same id.
            if (Preconditions.areEqual(this.lensId, key.lensId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
