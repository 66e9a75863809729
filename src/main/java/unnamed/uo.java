package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes resources whose close failure does not matter.
 */
public final class uo {
    private uo() {
    }

    /** Closes {@code closeable}, ignoring a failure; does nothing for null. */
    public static void a(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
