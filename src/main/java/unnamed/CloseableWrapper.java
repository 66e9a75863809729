/*
 * Adapts a ByteReader to Closeable by forwarding close to it.
 */
package unnamed;

import java.io.Closeable;

public class CloseableWrapper implements Closeable {
  public final ByteReader delegate;

  public CloseableWrapper(ByteReader wrapped) {
    delegate = wrapped;
  }

  @Override
  public void close() {
    delegate.close();
  }
}
