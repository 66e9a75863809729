/*
 * Closeable whose close does nothing and leaves the public closed flag untouched; emptyList
 * returns the shared EmptyListValue.
 */
package unnamed;

import java.io.Closeable;
import java.util.List;

public final class ClosableHolder implements Closeable {
    public boolean closed;

    public static List<HolderEntry> emptyList() {
        return EmptyListValue.INSTANCE;
    }

    @Override
    public final void close() {
        // Nothing to release.
    }

}
