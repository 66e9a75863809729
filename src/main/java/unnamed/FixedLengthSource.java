/*
 * Wraps a source so that at most length bytes are read from it. Each read is capped by
 * bytesRemaining, which drops by the count read, and finish is called when the limit is reached or
 * the underlying source ends early.
 */
package unnamed;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

/** A source which only limits the number of bytes read. */
public class FixedLengthSource extends StreamSource2 {

  public long bytesRemaining;

  public FixedLengthSource(Source  source, long length) {
    super(source);
    this.bytesRemaining = length;

    // A zero-length body is complete before any read, so it finishes successfully at construction.
    if (length == 0) finish( true, null);
  }

  @Override
  public long read(Buffer sink, long byteCount) {
    if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
    if (closed) {
      throw new IllegalStateException("closed");
    }

    if (bytesRemaining == 0L) return -1L;

     // Caps the request, e.g. with 10 bytes left and byteCount 8192 only 10 are asked for.
     long read = super.read(sink, Math.min(bytesRemaining, byteCount));
    if (read == -1L) {
      ProtocolException e;
      finish( false, e = new ProtocolException("unexpected end of stream"));
      throw sneakyThrow(e);
    }

    bytesRemaining -= read;
    if (bytesRemaining == 0L) finish( true, null);
    return read;
  }

  @Override public void close() {

    if (closed) return;

    // When bytes remain, tries to discard them, and finishes unsuccessfully if that fails.
    if (bytesRemaining != 0L && !Util.discard(this, TimeUnit.MILLISECONDS)) {
      finish( false, null);
    }
    closed = true;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
