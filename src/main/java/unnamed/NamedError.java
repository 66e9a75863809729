package unnamed;

/** An error named by its message. */
public class NamedError extends Exception {
    public NamedError(String name) {
        super(name);
    }
}
