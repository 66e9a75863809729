/*
 * A value pairing a lens with a tag. The public constructor sets the tag to Anonymous, while of
 * accepts any tag. Equality, hashing and text use both fields, and null is allowed in either.
 */
package unnamed;

public final class WithLens extends TjDelegateBase {
   public final NonEmptyString lens;
   public final String tag;

   public static WithLens of(NonEmptyString lens, String tag) {
      return new WithLens(lens, tag);
   }

   public WithLens(NonEmptyString lens) {
      this(lens, "Anonymous");
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WithLens) {
            WithLens that = (WithLens)other;
            if (Equality.areEqual(this.lens, that.lens) && Equality.areEqual(this.tag, that.tag)) {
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
      // 31 times the lens hash plus the tag hash, each 0 when null; for example, a null lens and a
      // null tag hash to 0.
      NonEmptyString lensValue = this.lens;
      int tagHash = 0;
      int result;
      if (lensValue != null) {
         result = lensValue.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      String tagValue = this.tag;
      if (tagValue != null) {
         tagHash = tagValue.hashCode();
      }

      return result + tagHash;
   }

   @Override
   public final String toString() {
      // Prints the lens under the label lensId.
      StringBuilder sb = TextUtils2.newBuilder("WithLens(lensId=");
      sb.append(this.lens);
      sb.append(", tag=");
      return TextUtils2.appendTwo(sb, this.tag, ")");
   }

   private WithLens(NonEmptyString lens, String tag) {
      this.lens = lens;
      this.tag = tag;
   }
}
