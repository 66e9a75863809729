package unnamed;

/** Thrown when a value matches none of the cases it is checked against. */
public final class UnknownTypeException extends RuntimeException {
    public UnknownTypeException() {
        super();
    }
}
