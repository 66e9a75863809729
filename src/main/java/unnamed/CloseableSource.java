/*
 * A Closeable that exposes its SourceHandle and reports whether it has been closed.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableSource extends Closeable {
    SourceHandle getSource();

    boolean isClosed();
}
