package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * An {@link OutputStream} that writes into a growing list of buffers.
 */
public final class PooledOutputStream extends OutputStream {

  public final BufferPool pool;
  public final List<CountingWriter> buffers = new ArrayList<>();

  public CountingWriter currentBuffer;

  public PooledOutputStream(BufferPool pool) {
    this.pool = pool;
  }

  /**
   * A single byte goes straight into the current buffer when there is room; otherwise the array
   * path allocates the next buffer.
   */
  @Override
  public final void write(int value) {
    if (currentBuffer != null && currentBuffer.remaining > 0) {
      currentBuffer.output.put((byte) value);
      currentBuffer.remaining--;
      currentBuffer.written++;
    } else {
      byte[] bytes = new byte[1];
      bytes[0] = (byte) value;
      write(bytes, 0, 1);
    }
  }

  @Override
  public final void write(
      byte[] bytes,
      int offset,
      int len) {
    // The first buffer is sized to the first write, e.g. 100 bytes for a 100-byte write.
    if (currentBuffer == null) {
      currentBuffer = BufferFactory.create(len);
      buffers.add(currentBuffer);
    }

    while (len > 0) {
      int count = Math.min(len, currentBuffer.remaining);

      if (count == 0) {
        // if there is no space in the current buffer but there is more data to write, allocate
        // a new buffer and add it to our list to retain ownership.

        // allocate a new buffer with double the amount written to the current buffer, or enough
        // to fill the write, whatever is larger.

        int bufferSize = Math.max(len, 2 * currentBuffer.written);
        // Example: with 100 bytes written and 30 still to write, the new buffer holds 200 bytes.
        currentBuffer = BufferFactory.create(bufferSize);
        buffers.add(currentBuffer);
        continue;
      }

      currentBuffer.write(bytes, offset, count);
      offset += count;
      len -= count;
    }
  }
}
