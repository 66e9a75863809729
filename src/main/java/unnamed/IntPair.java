/*
 * Immutable pair of ints that is equal on both values, with its hash computed once at
 * construction.
 */
package unnamed;

public class IntPair {
   public final int first;
   public final int second;
   public final int pairHash;

   public IntPair(int first, int second) {
      this.first = first;
      this.second = second;
      // first is rotated by 16 bits and then XORed with second. For example, (1, 2) gives 0x10000
      // ^ 2 = 65538.
      this.pairHash = second ^ (first << 16 | first >>> 16);
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (this == other) {
         return true;
      } else if (other instanceof IntPair) {
         IntPair pair = (IntPair)other;
         if (this.first == pair.first && this.second == pair.second) {
            return true;
         }
      }

      return false;
   }

   public int hashCode() {
      return this.pairHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.first);
      // There is no separator between the two values, so (1, 23) and (12, 3) both print as 123.
      builder.append("");
      builder.append(this.second);
      return builder.toString();
   }
}
