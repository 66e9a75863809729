package unnamed;

/** Thrown when a property is read before it was set. */
public final class UninitializedPropertyAccessException extends RuntimeException {
    public UninitializedPropertyAccessException(String message) {
        super(message);
    }
}
