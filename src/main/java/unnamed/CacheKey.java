/*
 * Value key that combines a ProcessingMode2, an integer index and a label, with equality and
 * hashing that accept nulls so it can key hash-based collections.
 */
package unnamed;

public final class CacheKey {
   public final ProcessingMode2 type;
   public final int index;
   public final String label;

   public CacheKey(ProcessingMode2 type, int index, String label) {
      this.type = type;
      this.index = index;
      this.label = label;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CacheKey) {
            CacheKey key = (CacheKey)other;
            // Type and label are compared through Preconditions.areEqual, while index uses plain
            // int comparison.
            if (Preconditions.areEqual(this.type, key.type) && this.index == key.index && Preconditions.areEqual(this.label, key.label)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      ProcessingMode2 type = this.type;
      int labelHash = 0;
      int result;
      if (type != null) {
         result = type.hashCode();
      } else {
         result = 0;
      }

      // Example: a type hash of 7 and index 2 give (7*31+2)*31 = 6789, and then the label hash is
      // added. A null type or label contributes 0.
      result = (result * 31 + this.index) * 31;
      String label = this.label;
      if (label != null) {
         labelHash = label.hashCode();
      }

      return result + labelHash;
   }

   /**
    * The result has the form [type][index][label], and a null member prints as null, as in
    * [null][3][x].
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append('[');
      builder.append(this.type);
      builder.append("][");
      builder.append(this.index);
      builder.append("][");
      builder.append(this.label);
      builder.append(']');
      return builder.toString();
   }
}
