/*
 * Holds a set of input streams with their sizes. Closing the set closes each stream in array order
 * through IoUtils.closeQuietly.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;

public final class StreamSetCloseable implements Closeable {
  public final InputStream[] streams;
  public final long[] sizes;

  @Override
  public final void close() {
    InputStream[] data = this.streams;
    int i = 0;

    // The sizes array takes no part in closing, and an empty streams array makes close do nothing.
    for (int length = data.length; i < length; ++i) {
      InputStream it = data[i];
      IoUtils.closeQuietly(it);
    }

  }

  public StreamSetCloseable(InputStream[] streams, long[] sizes) {
    this.streams = streams;
    this.sizes = sizes;
  }
}
