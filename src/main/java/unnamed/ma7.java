package unnamed;

/** Thrown when a property is read before it was set. */
public final class ma7 extends RuntimeException {
    public ma7(String message) {
        super(message);
    }
}
