/*
 * Abstract filter stream base constructed with no underlying stream.
 */
package unnamed;

import java.io.FilterInputStream;

public abstract class GuardedInputStream extends FilterInputStream {

  protected GuardedInputStream() {
    super(null);
  }
}
