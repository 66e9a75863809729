/*
 * Unchecked exception carrying a message and, optionally, the underlying cause.
 */
package unnamed;

public class BridgeException extends RuntimeException {
    public BridgeException(String message) {
        super(message);
    }
    public BridgeException(String message, Throwable cause) {
        super(message, cause);
    }
}
