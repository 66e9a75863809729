/*
 * Lens identity keyed by a tag string. toString, hashCode and equals all use only the tag, and of
 * is a static shortcut for the constructor.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FirstLens extends LensIdentity {
   public final String tag;

   public FirstLens(String tag) {
      this.tag = tag;
   }

   @Override
   public final String toString() {
      return TextUtils2.appendAndBuild(TextUtils2.newBuilder("FirstLens(tag="), this.tag, ")");
   }

   @Override
   public final int hashCode() {
      String tag = this.tag;
      if (tag != null) {
         return tag.hashCode();
      }

      // A null tag hashes to 0.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FirstLens) {
            FirstLens that = (FirstLens)other;
            if (Intrinsics.areEqual(this.tag, that.tag)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static FirstLens of(String tag) {
      return new FirstLens(tag);
   }
}
