/*
 * Immutable State labelled "Activated" that pairs a BaseOperation2 result with a newlyActivated
 * flag; equals, hashCode and toString all use both fields, so instances with matching result and
 * flag are interchangeable as keys.
 */
package unnamed;

public final class ActivationResult extends State {
   public final boolean newlyActivated;
   public final BaseOperation2 result;

   public ActivationResult(BaseOperation2 result, boolean newlyActivated) {
      super("Activated");
      this.result = result;
      this.newlyActivated = newlyActivated;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Identity gives true at once; otherwise the other object must be an ActivationResult whose
      // result matches through NullSafeEquals.a and whose flag is equal.
      if (this != other) {
         if (other instanceof ActivationResult) {
            ActivationResult activation = (ActivationResult) other;
            if (NullSafeEquals.a(this.result, activation.result) && this.newlyActivated == activation.newlyActivated) {
               equal = true;
               return equal;
            }
         }

         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      BaseOperation2 result = this.result;
      int activatedHash = 0;
      int resultHash;
      if (result != null) {
         resultHash = result.hashCode();
      } else {
         resultHash = 0;
      }

      int activated = this.newlyActivated ? 1 : 0;
      if (activated != 0) {
         activatedHash = 1;
      }

      // A null result counts as 0 and true as 1, so a null result with newlyActivated true hashes
      // to 0 * 31 + 1 = 1.
      return resultHash * 31 + activatedHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = TextUtils2.newBuilder("Activated(result=");
      builder.append(this.result);
      builder.append(", newlyActivated=");
      return TextUtils2.appendAndBuild(builder, this.newlyActivated, ")");
   }
}
