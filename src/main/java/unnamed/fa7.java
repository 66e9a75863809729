package unnamed;

/** Thrown when a value matches none of the branches it is tested against. */
public final class fa7 extends RuntimeException {
    public fa7() {
        super();
    }
}
