/*
 * Copies a slice of a byte array into a new array whose size is exactly the requested length.
 */
package unnamed;

public final class ArrayCopier2 implements ByteArrayCopier {
   @Override
   public final byte[] copy(byte[] original, int from, int length) {
      byte[] copy = new byte[length];
      System.arraycopy(original, from, copy, 0, length);
      return copy;
   }
}
