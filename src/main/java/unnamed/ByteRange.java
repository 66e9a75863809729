/*
 * Immutable pair of a byte position and a length, with a shared range of zero length at position
 * zero.
 */
package unnamed;

public class ByteRange {
   public static final ByteRange EMPTY = new ByteRange(0L, 0);
   public final long position;
   public final int length;

   public ByteRange(long position, int length) {
      // Both values are stored without any range check.
      this.position = position;
      this.length = length;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Uses the literal class, so even a subclass prints as ByteRange; EMPTY prints
      // ByteRange[position=0, length=0].
      builder.append(ByteRange.class.getSimpleName());
      builder.append("[position=");
      builder.append(this.position);
      builder.append(", length=");
      builder.append(this.length);
      builder.append("]");
      return builder.toString();
   }
}
