/*
 * Ten-slot int array with a bit mask that records which slots were ever set. setValue ignores
 * indexes outside 0 to 9.
 */
package unnamed;

public final class BitIndexedIntArray {
   public int presenceMask;
   public final int[] values;

   public final int getSeventhOrDefault() {
      // Bit 7 (value 128) marks slot 7. If that slot was never set, 65535 is returned.
      if ((this.presenceMask & 128) != 0) {
         return this.values[7];
      } else {
         return 65535;
      }
   }

   public final BitIndexedIntArray setValue(int index, int value) {
      if (index >= 0 && index < this.values.length) {
         this.presenceMask = 1 << index | this.presenceMask;
         this.values[index] = value;
      }

      return this;
   }

   public BitIndexedIntArray() {
      this.values = new int[10];
   }
}
