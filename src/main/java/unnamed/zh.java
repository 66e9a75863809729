package unnamed;

import java.io.IOException;

/** Thrown when a content data source fails. */
public final class zh extends IOException {
    public zh(IOException cause) {
        super(cause);
    }
}
