package unnamed;

import java.io.IOException;

/**
 * An IOException subtype for network failures, built from a cause, a message, or both. Each
 * constructor passes straight to IOException.
 */
public class NetworkException extends IOException {
    public NetworkException(IOException cause) {
        super(cause);
    }

    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, IOException cause) {
        super(message, cause);
    }
}
