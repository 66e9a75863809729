package unnamed;

/** An exception with a message. */
public class BaseMessageException extends Exception {
    public BaseMessageException(String message) {
        super(message);
    }
}
