/*
 * Shared Closeable whose close does nothing, so repeated closes are harmless.
 */
package unnamed;

import java.io.Closeable;

public final class NoOpCloseable2 implements Closeable  {
    public static final NoOpCloseable2 INSTANCE = new NoOpCloseable2();

    @Override
    public final void close() {
    }
}
