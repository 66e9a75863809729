package unnamed;

/** Thrown when a value that must not be null is null. */
public final class ba7 extends NullPointerException {
    public ba7() {
        super();
    }
}
