/*
 * Closed integer range first..last with step 1, built on IntProgression; a range is empty when
 * first exceeds last, as EMPTY, 1..0, is.
 */
package unnamed;

public final class IntRange2 extends IntProgression implements ComparableKey<Integer> {
   
   
   public static final IntRange2Companion Companion = new IntRange2Companion();
   
   public static final IntRange2 EMPTY = new IntRange2(1, 0);
   
   @Override
   public final boolean isEmpty() {
      boolean empty;
      if(super.first > super.last) {
         empty = true;
      } else {
         empty = false;
      }
      
      return empty;
   }
   
   public final boolean contains(int value) {
      boolean inside;
      if(super.first <= value && value <= super.last) {
         inside = true;
      } else {
         inside = false;
      }
      
      return inside;
   }
   
   @Override
   public final boolean equals(Object o) {
      if(o instanceof IntRange2) {
         // All empty ranges are equal to each other whatever their bounds, so 1..0 equals 5..2;
         // otherwise both bounds must match.
         if(!this.isEmpty() || !((IntRange2)o).isEmpty()) {
            IntProgression other = (IntRange2)o;
            if(super.first != other.first || super.last != other.last) {
               return false;
            }
         }
         
         return true;
      }
      
      return false;
   }
   
   @Override
   public final int hashCode() {
      // Every empty range hashes to -1 to stay consistent with equals; 2..5 hashes to 2*31+5 = 67.
      return this.isEmpty()?-1:(super.first * 31 + super.last);
   }
   
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Renders as first..last, for example 3..7, and an empty range prints its own bounds, as in
      // 1..0.
      StringBuilder result = builder.append(super.first).append("..");
      result.append(super.last);
      return result.toString();
   }
   
   public IntRange2(int first, int last) {
      super(first, last, 1);
   }
}
