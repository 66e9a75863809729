package unnamed;

/** Thrown when a value that must not be null is null. */
public final class KotlinNullPointerException extends NullPointerException {
    public KotlinNullPointerException() {
        super();
    }
}
