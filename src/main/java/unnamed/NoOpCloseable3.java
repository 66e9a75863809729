package unnamed;

import java.io.Closeable;

/**
 * Closeable whose close method does nothing; INSTANCE is a shared instance of it.
 */
public final class NoOpCloseable3 implements Closeable {

    public static final NoOpCloseable3 INSTANCE = new NoOpCloseable3();

    @Override
    public void close() {
    }
}
