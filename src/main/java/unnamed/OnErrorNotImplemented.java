package unnamed;

/**
 * Wraps an error that ends the work it happened in.
 */
public final class OnErrorNotImplemented extends RuntimeException {
    public OnErrorNotImplemented(Throwable cause) {
        super(cause);
    }
}
