package unnamed;

/**
 * A media operation failed.
 */
public class MediaException extends RuntimeException {
    public MediaException(String message) {
        super(message);
    }
}
