/*
 * Copies bytes from a ByteReader into a fixed array, advancing a running position after each
 * write.
 */
package unnamed;

public class ByteArrayWriter extends AbstractByteWriter {
  public final byte[] bytes;
  public final int limit;

  public int position;

  public ByteArrayWriter(int limit, byte[] bytes) {
    this.limit = limit;
    this.bytes = bytes;
    // Writing begins at the offset passed as limit and moves forward by the count given to each
    // write, which always returns 0.
    position = limit;
  }

  @Override
  public final int write(ByteReader reader, int i) {
    reader.read(bytes, position, i);
    position += i;
    return 0;
  }
}
