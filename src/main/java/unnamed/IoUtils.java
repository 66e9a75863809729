/*
 * Closes a possibly null Closeable; null does nothing, checked exceptions from close are dropped,
 * and RuntimeExceptions still reach the caller.
 */
package unnamed;

import java.io.Closeable;

/**
 * Closes streams without failing.
 */
public abstract class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
