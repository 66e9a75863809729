/*
 * Presents a fixed number of elements taken from every second slot of a backing array, starting at
 * a given offset.
 */
package unnamed;

public final class ArrayView extends bn<Object> {
   public final transient int length;
   public final transient int offset;
   public final transient Object[] values;

   public ArrayView(Object[] values, int offset, int length) {
      this.values = values;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final Object get(int index) {
      t.b(index, this.length);
      // The stride is two from the offset: with offset 1, index 3 reads values[7].
      return this.values[index * 2 + this.offset];
   }

   @Override
   public final int size() {
      return this.length;
   }
}
