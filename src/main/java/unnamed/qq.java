package unnamed;

/**
 * Wraps an error that ends the work it happened in.
 */
public final class qq extends RuntimeException {
    public qq(Throwable cause) {
        super(cause);
    }
}
