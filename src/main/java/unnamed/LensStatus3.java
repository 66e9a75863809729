/*
 * Value object that pairs a lens id with a fetch strategy. Equality, hash and string form are all
 * derived from these two fields, and the constructor always sets the strategy to
 * DefaultRegistry.instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStatus3 {

   public final NonEmptyString lensId;
   public final ExtensionRegistryBase fetchStrategy;

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof LensStatus3) {
            LensStatus3 other = (LensStatus3)o;
            if (Intrinsics.areEqual(this.lensId, other.lensId) && Intrinsics.areEqual(this.fetchStrategy, other.fetchStrategy)) {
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
      // Uses the usual 31-multiplier combination, and a null field counts as 0; for example, field
      // hashes 5 and 7 give 5*31+7 = 162.
      int result = (lensId != null ? lensId.hashCode() : 0) * 31;
      ExtensionRegistryBase fetchStrategy = this.fetchStrategy;
      return result + (fetchStrategy != null ? fetchStrategy.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Status(lensId=");
      builder.append(this.lensId);
      builder.append(", fetchStrategy=");
      builder.append(this.fetchStrategy);
      builder.append(")");
      return builder.toString();
   }

   /**
    * The strategy is not a parameter, so every instance built here gets DefaultRegistry.instance,
    * and equality between such instances then depends on the lens id.
    */
   public LensStatus3(NonEmptyString lensId) {
      DefaultRegistry defaultStrategy = DefaultRegistry.instance;
      this.lensId = lensId;
      this.fetchStrategy = defaultStrategy;
   }
}
