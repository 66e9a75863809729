package unnamed;

/**
 * An error that the error consumers drop instead of passing it on.
 */
public class IgnorableException extends RuntimeException {
    public IgnorableException(String message) {
        super(message);
    }
}
