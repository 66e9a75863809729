package unnamed;

/** Thrown when a subtitle cannot be decoded. */
public class ie extends Exception {
    public ie(String message, Throwable cause) {
        super(message, cause);
    }
}
