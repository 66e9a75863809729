/*
 * Shared Closeable instance whose close does nothing.
 */
package unnamed;

import java.io.Closeable;

public final class NoOpCloseable4 implements Closeable {

    public static final NoOpCloseable4 instance = new NoOpCloseable4();

    @Override
    public final void close() {
    }
}
