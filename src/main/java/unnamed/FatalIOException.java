package unnamed;

import java.io.IOException;

/** An IO failure that retrying will not mend. */
public final class FatalIOException extends IOException {
    public FatalIOException(String message) {
        super(message);
    }
}
