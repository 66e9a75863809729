/*
 * Input stream wrapper that closes a second Closeable along with itself.
 */
package unnamed;

import java.io.Closeable;
import java.io.FilterInputStream;

import org.apache.commons.io.IOUtils;

public final class CloseQuietlyInputStream extends FilterInputStream {
    public Closeable closeable;

    @Override
    public final void close() {
        try {
            try {
                super.close();
            } finally {
                // The extra closeable is closed quietly in finally, so it is closed even when
                // closing the wrapped stream throws.
                IOUtils.closeQuietly(closeable);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves close() unchanged through the unchecked
            // rethrow helper.
            throw rethrow(thrown);
        }
    }

    /**
     * Built with no underlying stream; the closeable field is assigned separately after
     * construction.
     */
    protected CloseQuietlyInputStream() {
        super(null);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
