/*
 * Wraps an int index; previousIndex decrements a value and turns any negative result into -1, so 0
 * and -5 both give -1.
 */
package unnamed;

public final class ArityFunction {
   public final int index;

   public ArityFunction(int index) {
      this.index = index;
   }

   public static int previousIndex(int value) {
      value += -1;
      int result;
      if(value >= 0) {
         result = value;
      } else {
         result = -1;
      }

      return result;
   }
}
