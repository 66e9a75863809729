package unnamed;

import java.io.Closeable;

/**
 * close does nothing; a shared instance for callers that need a Closeable with no resource behind
 * it.
 */
public final class NoopCloseable implements Closeable {

    public static final NoopCloseable INSTANCE = new NoopCloseable();

    @Override
    public void close() {
    }

}
